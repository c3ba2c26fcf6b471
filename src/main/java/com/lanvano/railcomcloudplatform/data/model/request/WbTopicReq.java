/*
 * Holds an object type fixed at construction, with the codes listed in the field comment. The
 * school id and object id start null and are filled in through setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbTopicReq {
    private String schoolId;
    private int objectType;//1,园领导 2,备课组 3, 班级主页 4, 宝贝个人主页
    private String objectId;

    public WbTopicReq(int objectType) {

        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
