/*
 * Takes a release id, object type and status as integers in the constructor, while the object id
 * and school id strings remain null until set through their void setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DeleteWeiboSaveReq {

    private int wbReleaseId;
    private int objectType;
    private int status;
    private String objectId;
    private String schoolId;

    public DeleteWeiboSaveReq(int wbReleaseId, int objectType, int status) {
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
