/*
 * Holds school id, object id and object type strings, given to the constructor in that order and
 * each readable and replaceable. The setters return void, so they cannot be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class HealthyQuestionListReq {
    private String schoolId;
    private String objectId;
    private String objectType;

    /**
     * This argument order differs from CheckHealthyQuestionReq, which takes the object id first.
     */
    public HealthyQuestionListReq(String schoolId, String objectId, String objectType) {
        this.schoolId = schoolId;
        this.objectId = objectId;
        this.objectType = objectType;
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

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
