/*
 * Names one release whose discussion is requested, plus a user id set afterwards; objectType is
 * always 1, since nothing here can change it.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbDiscussReq {
    private int wbReleaseId;
    private String objectId;//用户id
    private int objectType=1;

    public WbDiscussReq(int wbReleaseId) {
        this.wbReleaseId=wbReleaseId;

    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
