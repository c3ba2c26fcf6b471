/*
 * Describes one sign-up or update of an activity by a parent or a student. Every field is a String
 * set by the five-argument constructor, read through getters and replaced through setters that
 * return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbActivitySignReq {
    private String schoolId;
    /**
     * Held as a String, unlike the int activity id in WbActivityRankingReq, so a caller holding an
     * int must convert it before building this request.
     */
    private String wbActivityId;
    private String objectId;//家长id或者学生id
    private String objectType;//1,家长。2学生
    private String status;//报名 1，更新2


    /**
     * All five parameters are Strings, so the compiler cannot catch arguments given in the wrong
     * order, such as a school id and an activity id swapped.
     */
    public WbActivitySignReq(String schoolId, String wbActivityId, String objectId, String objectType, String status) {

        this.schoolId = schoolId;
        this.wbActivityId = wbActivityId;
        this.objectId = objectId;
        this.objectType = objectType;
        this.status = status;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStatus() {
        return status;
    }

    public String getWbActivityId() {
        return wbActivityId;
    }

    public WbActivitySignReq setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public WbActivitySignReq setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public WbActivitySignReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public WbActivitySignReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public WbActivitySignReq setWbActivityId(String wbActivityId) {
        this.wbActivityId = wbActivityId;
        return this;
    }
}
