/*
 * Pairs a key string with a user code, both set by the constructor; each getter returns one of
 * them and each setter replaces it and returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UserSigReq {

    private String key;
    private String userCode;

    public UserSigReq(String key,String userCode){
        this.key = key;
        this.userCode = userCode;
    }

    public String getKey() {
        return key;
    }

    public String getUserCode() {
        return userCode;
    }

    public UserSigReq setKey(String key) {
        this.key = key;
        return this;
    }

    public UserSigReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
