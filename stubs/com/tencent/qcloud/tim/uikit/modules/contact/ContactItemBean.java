// 替身：腾讯 TUIKit 的 ContactItemBean（通讯录里的一项：固定入口或一位好友）
package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

public class ContactItemBean implements Serializable {

    private String id;
    private String nickname;
    private boolean isFriend;
    private boolean isTop;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    /** 置顶的固定入口（新的联系人、群聊、黑名单） */
    public boolean isTop() {
        return isTop;
    }

    public ContactItemBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /** 显示名：昵称，没有就用帐号 */
    public String getDisplayName() {
        return nickname != null && nickname.length() > 0 ? nickname : id;
    }
}
