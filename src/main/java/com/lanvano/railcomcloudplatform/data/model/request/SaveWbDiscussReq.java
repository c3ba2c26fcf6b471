/*
 * Stores three ints and a discussion content string given to the constructor; objectId and
 * schoolId begin as null and are set afterwards through separate setters, which return nothing and
 * so cannot be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SaveWbDiscussReq {

    private String objectId;
    private String schoolId;
    private int wbReleaseId;
    private int objectType;
    private int wbDiscussId;
    private String wbDiscussContent;

    public SaveWbDiscussReq(int wbReleaseId,int objectType,int wbDiscussId,String wbDiscussContent){
        this.wbReleaseId = wbReleaseId;
        this.objectType = objectType;
        this.wbDiscussId = wbDiscussId;
        this.wbDiscussContent = wbDiscussContent;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
