/*
 * Records one punch for an activity: object type, activity id and a 1/0 success flag come from the
 * constructor, while the object and school ids come from setters and stay null until set.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PunchActPunchReq {
    private int objectType;//1 学生
    private int punchActId;
    private int isSuccess;//任务是否达成 1是,0否
    private String objectId;
    private String schoolId;

    public PunchActPunchReq(int objectType, int punchActId, int isSuccess) {
        this.objectType = objectType;
        this.punchActId = punchActId;
        this.isSuccess = isSuccess;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
