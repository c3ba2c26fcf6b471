/*
 * Holds a release id, object type and status as ints fixed at construction, plus object and school
 * ids that remain null until their setters run.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SaveWbReq {

    private String objectId;
    private String schoolId;
    private int wbReleaseId;
    private int objectType;
    private int status;

    public SaveWbReq(int wbReleaseId,int objectType,int status){
        this.wbReleaseId = wbReleaseId;
        this.objectType = objectType;
        this.status = status;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
