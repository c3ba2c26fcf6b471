/*
 * A plain record for one activity in a list response. It covers the title and description, the
 * activity and sign-up windows, the upload rule, badge, points, topics and development targets. It
 * implements the IPickerViewData picker interface and offers wbActivityTile as the label. Every
 * setter returns void, so values are set one statement at a time.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class ActivityWbListRes implements IPickerViewData {

    private String createTime;
    private int developId;
    private String developIds;
    private int developType;
    private String endTime;
    private int id;
    private int integralNum;
    private int isBadge;//否 0，是1
    private int isDay;//每天上传 0，只上传一次1
    private int isDevelop;
    private int isSign;
    private String materialType;
    private int schoolId;
    /**
     * The sign-up start and end are kept apart from startTime and endTime. All four are raw
     * strings with no parsing or order check, so a sign-up window that ends after the activity is
     * stored as given.
     */
    private String signEndTime;
    private String signStartTime;
    /**
     * isSign and signStatus are two independent ints; nothing here derives one from the other or
     * keeps them consistent.
     */
    private int signStatus;
    private String startTime;
    private int status;
    private int upNum;
    private int updateId;
    private String updateTime;
    private String wbActivityContent;//活动描述
    private String wbActivityTile;//活动主题
    /**
     * wbBadgeIds and wbTopicIds are each held as a single String. This class never splits or
     * validates them, so any splitting into separate ids happens in the caller.
     */
    private String wbBadgeIds;
    private String wbImg;
    private String wbKeyId;
    private String wbTopicIds;//参与话题ids

    public String getCreateTime() {
        return createTime;
    }

    public int getDevelopId() {
        return developId;
    }

    public String getDevelopIds() {
        return developIds;
    }

    public int getDevelopType() {
        return developType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public int getIsBadge() {
        return isBadge;
    }

    public int getIsDay() {
        return isDay;
    }

    public int getIsDevelop() {
        return isDevelop;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getMaterialType() {
        return materialType;
    }

    /**
     * The picker label is the activity title field, returned unchanged, so it is null when no
     * title has been set.
     */
    @Override
    public String getPickerViewText() {
        return wbActivityTile;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUpNum() {
        return upNum;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWbActivityContent() {
        return wbActivityContent;
    }

    public String getWbActivityTile() {
        return wbActivityTile;
    }

    public String getWbBadgeIds() {
        return wbBadgeIds;
    }

    public String getWbImg() {
        return wbImg;
    }

    public String getWbKeyId() {
        return wbKeyId;
    }

    public String getWbTopicIds() {
        return wbTopicIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDevelopId(int developId) {
        this.developId = developId;
    }

    public void setDevelopIds(String developIds) {
        this.developIds = developIds;
    }

    public void setDevelopType(int developType) {
        this.developType = developType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    /**
     * Accepts any int. The 0/1 meaning in the field comment is not enforced, so a value such as 2
     * is stored and returned as is.
     */
    public void setIsBadge(int isBadge) {
        this.isBadge = isBadge;
    }

    /**
     * Like setIsBadge, this accepts any int, although the field comment lists only two values.
     */
    public void setIsDay(int isDay) {
        this.isDay = isDay;
    }

    public void setIsDevelop(int isDevelop) {
        this.isDevelop = isDevelop;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }

    /**
     * updateId is an int here, while ActivityPunchListRes keeps its updateId as an Object, so
     * moving values between the two needs a conversion.
     */
    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWbActivityContent(String wbActivityContent) {
        this.wbActivityContent = wbActivityContent;
    }

    /**
     * Sets the field that getPickerViewText returns, so this value is the text a picker shows for
     * the activity.
     */
    public void setWbActivityTile(String wbActivityTile) {
        this.wbActivityTile = wbActivityTile;
    }

    public void setWbBadgeIds(String wbBadgeIds) {
        this.wbBadgeIds = wbBadgeIds;
    }

    public void setWbImg(String wbImg) {
        this.wbImg = wbImg;
    }

    public void setWbKeyId(String wbKeyId) {
        this.wbKeyId = wbKeyId;
    }

    public void setWbTopicIds(String wbTopicIds) {
        this.wbTopicIds = wbTopicIds;
    }
}
