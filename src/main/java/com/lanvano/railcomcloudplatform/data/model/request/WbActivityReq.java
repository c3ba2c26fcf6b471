/*
 * Holds the school, object and paging values for an activity list query. The constructor sets them
 * all at once, and setters that return this change them one at a time in a chain, as in new
 * WbActivityReq(s, o, t, 10, 1).setPageNum(2).
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbActivityReq {
    private String schoolId;
    private String objectId;
    private String objectType;
    private int pageSize;
    private int pageNum;


    /**
     * Takes page size before page number, the reverse of WbActivityRankingReq. Swapping the last
     * two arguments compiles without error but asks for a different page.
     */
    public WbActivityReq(String schoolId, String objectId, String objectType, int pageSize, int pageNum) {
        this.schoolId = schoolId;
        this.objectId = objectId;
        this.objectType = objectType;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public WbActivityReq setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public WbActivityReq setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public WbActivityReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public WbActivityReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public WbActivityReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
