/*
 * Groups a school id, user id and object type, all strings, set once in the constructor with no
 * way to change them.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MicroblogUrlReq {
    private String schoolId;
    private String userId;
    private String objectType;//1 学生

    public MicroblogUrlReq(String schoolId, String userId, String objectType) {
        this.schoolId = schoolId;
        this.userId = userId;
        this.objectType = objectType;
    }
}
