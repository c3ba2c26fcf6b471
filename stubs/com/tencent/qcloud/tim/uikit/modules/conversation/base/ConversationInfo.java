// 替身：腾讯 TUIKit 的 ConversationInfo（会话列表里的一项）
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.io.Serializable;

/**
 * Keeps only five fields; TUIKit's class also holds the last message, the icon list and the pin
 * state.
 */
public class ConversationInfo implements Serializable {

    private String id;
    private String title;
    private boolean isGroup;
    private int unRead;
    private long lastMessageTime;

    /** 对方帐号或群号 */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
