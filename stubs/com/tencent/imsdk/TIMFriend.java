// 替身：腾讯 IMSDK 的 TIMFriend（一位好友：帐号与昵称）
package com.tencent.imsdk;

public class TIMFriend {

    private final String identifier;
    private final String nickName;

    public TIMFriend(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }
}
