package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 功能:我的收藏 话题微博 请求参数Model
 */
public class MyCollectionWBListReq {
    /**
     * objectType : 1
     * pageNum : 1
     * pageSize : 10
     * objectId : 38
     * schoolId : 1
     */

    private String objectType;
    private int pageNum;
    private int pageSize;
    /**
     * objectId and schoolId stay null until their setters are called, since the constructor fills
     * only type and paging.
     */
    private String objectId;
    private String schoolId;

    /**
     * 构造函数  初始化 值
     *
     * @param objectType
     * @param pageNum
     * @param pageSize
     */
    public MyCollectionWBListReq(String objectType, int pageNum, int pageSize) {

        // Values are stored as given, so a zero or negative page number or size is not rejected
        // here.
        this.objectType = objectType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
