/*
 * Paged ranking request for an object type. The four-argument constructor takes punchActId
 * directly, it can also be set later or read back, and the object and school ids come only from
 * setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PunchActPunchRankingReq {
    private int pageNum;
    private int pageSize;
    private int punchActId;//打卡活动id，0 未选择
    private int objectType;//1 学生
    private String objectId;
    private String schoolId;

    /**
     * Leaves punchActId at the int default 0, the value the field comment marks as no activity
     * chosen.
     */
    public PunchActPunchRankingReq(int pageNum, int pageSize, int objectType) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.objectType = objectType;
    }

    public PunchActPunchRankingReq(int pageNum, int pageSize, int punchActId, int objectType) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.punchActId = punchActId;
        this.objectType = objectType;
    }

    public int getPunchActId() {
        return punchActId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPunchActId(int punchActId) {
        this.punchActId = punchActId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
