/*
 * Carries page number and page size, given to the constructor in that order, plus school and
 * object ids set later through void setters. No getters exist.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WeiboLikeMeListReq {
    private String schoolId;
    private String objectId;
    private int pageSize;
    private int pageNum;

    public WeiboLikeMeListReq(int pageNum, int pageSize) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
