/*
 * Built empty by the no-argument constructor, so the school id and the object id must both be
 * filled through their setters or they remain null.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ObjectIdReq {
    private String schoolId;
    private String objectId;

    public ObjectIdReq() {
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
