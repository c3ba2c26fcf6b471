/*
 * Pairs a page number and page size, fixed at construction, with object and school identifiers
 * that stay null until their setters are called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class AtMyWBListReq {

    private int pageNum;
    private int pageSize;
    private String objectId;
    private String schoolId;

    public AtMyWBListReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

}
