/*
 * Takes an object type and a name search term in the constructor. The school id and object id are
 * added through setters and stay null if those setters are not called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PrivacyUserListReq {
    private String objectType;//1 学生
    private String userName;//搜索-姓名
    private String schoolId;
    private String objectId;

    public PrivacyUserListReq(String objectType, String userName) {
        this.objectType = objectType;
        this.userName = userName;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
