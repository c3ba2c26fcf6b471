/*
 * Identifies an item by an integer id and an integer object type at construction; the object id
 * string is null until setObjectId runs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DeleteWbDiscussReq {

    private int wbDiscussId;
    private int objectType;
    private String objectId;

    public DeleteWbDiscussReq(int wbDiscussId, int objectType) {
        this.wbDiscussId = wbDiscussId;
        this.objectType = objectType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
