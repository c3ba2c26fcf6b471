/*
 * Read-only record of one collected card, with four string fields matching the JSON keys shown
 * above and exposed through getters only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 收卡记录（activity/selectActivityLogList）
 */
public class ActivityLogListItem {

    /**
     * activityName : 集五福
     * cardImg : /card/fu1.png
     * receiveTime : 2018-11-13 02:11:43
     * userName : 张三
     */

    private String activityName;
    private String cardImg;
    /**
     * Stays a formatted string; nothing here parses it into a date.
     */
    private String receiveTime;
    private String userName;

    public String getActivityName() {
        return activityName;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getUserName() {
        return userName;
    }
}
