/*
 * Pairs an object type, page number and page size from the constructor with a user id supplied
 * later by setUserId, which stays null until that call.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MyCommentListReq {
    private int objectType;//1 学生
    private int pageNum;
    private int pageSize;
    private String userId;

    public MyCommentListReq(int objectType, int pageNum, int pageSize) {
        this.objectType = objectType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
