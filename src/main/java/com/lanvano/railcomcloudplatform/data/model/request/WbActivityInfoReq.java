/*
 * Holds four string identifiers (school, activity, object and object type) set together by the
 * constructor, each exposed through a getter and a chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbActivityInfoReq {

    private String schoolId;
    private String wbActivityId;
    private String objectId;
    private String objectType;

    /**
     * All four parameters are strings, so the compiler cannot catch arguments passed in the wrong
     * order; the expected order is schoolId, wbActivityId, objectId, objectType.
     */
    public WbActivityInfoReq(String schoolId,String wbActivityId,String objectId,String objectType){
        this.schoolId = schoolId;
        this.wbActivityId = wbActivityId;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * objectType is a string in this class, while SaveWbReq holds it as an int, so a numeric type
     * has to be passed as text here.
     */
    public String getObjectType() {
        return objectType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getWbActivityId() {
        return wbActivityId;
    }

    public WbActivityInfoReq setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public WbActivityInfoReq setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public WbActivityInfoReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public WbActivityInfoReq setWbActivityId(String wbActivityId) {
        this.wbActivityId = wbActivityId;
        return this;
    }
}
