/*
 * Holds object id, school id and object type strings, all given to the constructor and each
 * readable and replaceable. The setters return nothing, so calls cannot be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckHealthyQuestionReq {
    private String objectId;
    private String schoolId;
    private String objectType;

    /**
     * Stores the three values as given without checking them, so null or empty strings pass
     * through unchanged.
     */
    public CheckHealthyQuestionReq(String objectId, String schoolId, String objectType) {
        this.objectId = objectId;
        this.schoolId = schoolId;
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
