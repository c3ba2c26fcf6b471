/*
 * Paged listing request with an object type. The two constructors differ only in isSuccess, and
 * objectId and schoolId come only from setters, so they stay null until those are called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PunchActListReq {
    private int objectType;//1 学生
    private int pageNum;
    private int pageSize;
    private String isSuccess;//0 只查未达成的任务
    private String objectId;
    private String schoolId;

    /**
     * Leaves isSuccess null, unlike the four-argument form, which stores the string it is given.
     */
    public PunchActListReq(int objectType, int pageNum, int pageSize) {
        this.objectType = objectType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public PunchActListReq(int objectType, int pageNum, int pageSize, String isSuccess) {
        this.objectType = objectType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.isSuccess = isSuccess;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
