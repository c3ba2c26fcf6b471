/*
 * Bundles an object type, page size and page number given at construction with a user id set
 * later. Note that this constructor takes size before number.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WeiboAboutMeListReq {
    private int objectType;//0,微博 2,家园联系
    private int pageSize;
    private int pageNum;

    private String userId;

    public WeiboAboutMeListReq(int objectType, int pageSize, int pageNum) {
        this.objectType = objectType;
        this.pageSize=pageSize;
        this.pageNum=pageNum;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }
}
