/*
 * Combines a school id with page and rows integers. All three come from the constructor, and each
 * has a getter and a chainable setter that returns this object.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ConferenceListReq {
    private String schoolId;
    private int page;
    private int rows;

    /**
     * Accepts any int for page and rows, including zero or negatives, since no range check is made
     * here.
     */
    public ConferenceListReq(String schoolId, int page, int rows) {
        this.schoolId = schoolId;
        this.page = page;
        this.rows = rows;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public ConferenceListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public ConferenceListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public ConferenceListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
