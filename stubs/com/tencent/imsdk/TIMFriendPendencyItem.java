// 替身：腾讯 IMSDK 的 TIMFriendPendencyItem（一条待处理的好友申请）
package com.tencent.imsdk;

public class TIMFriendPendencyItem {

    private final String identifier;
    private final String addWording;

    public TIMFriendPendencyItem(String identifier, String addWording) {
        this.identifier = identifier;
        this.addWording = addWording;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }
}
