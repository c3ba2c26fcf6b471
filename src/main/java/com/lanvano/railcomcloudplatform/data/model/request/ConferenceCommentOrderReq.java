/*
 * Holds paging values (page and rows) alongside conference id, object id and type strings. Every
 * field has a getter and a setter that returns this object, so a caller can adjust several values
 * in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ConferenceCommentOrderReq {
    private int page;
    private int rows;
    private String conferenceId;
    private String objectId;
    private String type;

    /**
     * The parameter order is page, rows, conference id, type, object id, so type comes before
     * objectId even though the fields are declared the other way round. Swapping the two string
     * arguments still compiles without error.
     */
    public ConferenceCommentOrderReq(int page, int rows, String conferenceId, String type, String objectId) {
        this.page = page;
        this.rows = rows;
        this.conferenceId = conferenceId;
        this.type = type;
        this.objectId = objectId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getType() {
        return type;
    }

    public ConferenceCommentOrderReq setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public ConferenceCommentOrderReq setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public ConferenceCommentOrderReq setPage(int page) {
        this.page = page;
        return this;
    }

    public ConferenceCommentOrderReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public ConferenceCommentOrderReq setType(String type) {
        this.type = type;
        return this;
    }
}
