/*
 * Carries paging values and a rank string, plus optional activity, developer and student number
 * fields, with three constructors that each fill a different subset.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class StuRankingReq {
    private String developId;
    private int pageSize;
    private int pageNum;
    private String rank;
    private String stuNo;
    private int activityId;

    /**
     * Leaves developId and stuNo null and activityId at 0.
     */
    public StuRankingReq(int pageSize,int pageNum,String rank){
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.rank = rank;
    }
    /**
     * Same as the three-argument form plus activityId; developId and stuNo remain null.
     */
    public StuRankingReq(int pageSize,int pageNum,String rank,int activityId){
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.rank = rank;
        this.activityId = activityId;
    }
    /**
     * Here rank sits between developId and stuNo, unlike the other two constructors where it comes
     * last; activityId stays 0.
     */
    public StuRankingReq(int pageSize,int pageNum,String developId,String rank,String stuNo){
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.developId = developId;
        this.rank = rank;
        this.stuNo = stuNo;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getStuNo() {
        return stuNo;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }
}
