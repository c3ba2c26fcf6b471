/*
 * Carries the paging and filter values for a ranking query on one activity. Three constructors set
 * more and more of page number, page size, object type, order type and activity id. Setters fill
 * in the object and school ids afterwards, and only the activity id has a getter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbActivityRankingReq {
    private int wbActivityId;
    private String objectId;
    private String schoolId;
    private int pageSize;
    private int pageNum;
    private int objectType;
    private String orderType;//1,宝贝排行,2家长排行

    public int getWbActivityId() {
        return wbActivityId;
    }

    /**
     * Page number comes before page size here. Fields not passed keep their Java defaults, so
     * orderType is null and wbActivityId is 0 until setWbActivityId is called.
     */
    public WbActivityRankingReq(int pageNum, int pageSize, int objectType) {
        this.pageSize = pageSize;
        this.pageNum=pageNum;
        this.objectType=objectType;
    }

    public WbActivityRankingReq(int pageNum, int pageSize, int objectType, String orderType) {
        this.pageSize = pageSize;
        this.pageNum=pageNum;
        this.objectType=objectType;
        this.orderType=orderType;
    }
    public WbActivityRankingReq(int pageNum, int pageSize, int objectType, String orderType, int wbActivityId) {
        this.pageSize = pageSize;
        this.pageNum=pageNum;
        this.objectType=objectType;
        this.orderType=orderType;
        this.wbActivityId=wbActivityId;

    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setWbActivityId(int wbActivityId) {
        this.wbActivityId = wbActivityId;
    }
}
