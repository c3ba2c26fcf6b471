// 替身：腾讯 IMSDK 的 TIMConversation（一个会话：对方、类型、最后一条文字消息、未读数）
package com.tencent.imsdk;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    private String lastMsgText;
    private long lastMsgTime;
    private long unreadMessageNum;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public synchronized String getLastMsgText() {
        return lastMsgText;
    }

    /** 最后一条消息的时间，毫秒；没有消息时为 0 */
    public synchronized long getLastMsgTime() {
        return lastMsgTime;
    }

    public synchronized long getUnreadMessageNum() {
        return unreadMessageNum;
    }

    /** 收到一条文字消息：成为最后一条，未读数加一 */
    public synchronized void receiveText(String text) {
        lastMsgText = text;
        lastMsgTime = System.currentTimeMillis();
        unreadMessageNum++;
    }
}
