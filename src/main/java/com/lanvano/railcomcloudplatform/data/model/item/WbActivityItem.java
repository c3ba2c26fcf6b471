/*
 * Holds one activity record whose twenty-six fields are all Strings, including times, counts, ids
 * and flags. Nothing here parses or converts a value, so each getter returns exactly what was last
 * set, or null if the field was never set. Each setter stores its argument and returns this, which
 * lets a caller build an item in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Description:活动列表的item
 */

public class WbActivityItem {

    private String createTime;
    private String developId;
    /**
     * developIds is held as one String, as are wbBadgeIds and wbTopicIds. This class never splits
     * or parses them, so any structure inside the text must be handled by the caller.
     */
    private String developIds;
    private String developType;
    /**
     * startTime, endTime, signStartTime and signEndTime are text. Comparing them as strings only
     * follows time order if every value uses one fixed-width format, and nothing here enforces
     * that.
     */
    private String endTime;
    private String id;
    /**
     * integralNum and upNum are Strings, so numeric use needs a caller-side conversion. For
     * example, Integer.parseInt("5") gives 5, but a null or non-numeric value makes it throw
     * NumberFormatException.
     */
    private String integralNum;
    /**
     * isBadge, isDay, isDevelop and isSign hold flags as text, not as booleans. Tests on them must
     * use equals, because == compares references, not contents.
     */
    private String isBadge;
    private String isDay;
    private String isDevelop;
    private String isSign;
    private String isSingTime;
    private String materialType;
    private String schoolId;
    private String signEndTime;
    private String signStartTime;
    private String signStatus;
    private String startTime;
    /**
     * status is a String here, so an unset status reads as null rather than the 0 that the int
     * status of UnCollectedCardItem gives.
     */
    private String status;
    private String upNum;
    private String wbActivityContent;
    private String wbActivityTile;
    private String wbBadgeIds;
    private String wbImg;
    private String wbKeyId;
    private String wbTopicIds;

    public String getCreateTime() {
        return createTime;
    }

    public String getDevelopId() {
        return developId;
    }

    public String getDevelopIds() {
        return developIds;
    }

    public String getDevelopType() {
        return developType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public String getIsBadge() {
        return isBadge;
    }

    public String getIsDay() {
        return isDay;
    }

    public String getIsDevelop() {
        return isDevelop;
    }

    public String getIsSign() {
        return isSign;
    }

    public String getIsSingTime() {
        return isSingTime;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpNum() {
        return upNum;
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

    /**
     * Chaining example: new WbActivityItem().setId("1").setStatus("0") yields an item with id "1"
     * and status "0", and every other field stays null.
     */
    public WbActivityItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public WbActivityItem setDevelopId(String developId) {
        this.developId = developId;
        return this;
    }

    public WbActivityItem setDevelopIds(String developIds) {
        this.developIds = developIds;
        return this;
    }

    public WbActivityItem setDevelopType(String developType) {
        this.developType = developType;
        return this;
    }

    public WbActivityItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WbActivityItem setId(String id) {
        this.id = id;
        return this;
    }

    public WbActivityItem setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
        return this;
    }

    public WbActivityItem setIsBadge(String isBadge) {
        this.isBadge = isBadge;
        return this;
    }

    public WbActivityItem setIsDay(String isDay) {
        this.isDay = isDay;
        return this;
    }

    public WbActivityItem setIsDevelop(String isDevelop) {
        this.isDevelop = isDevelop;
        return this;
    }

    public WbActivityItem setIsSign(String isSign) {
        this.isSign = isSign;
        return this;
    }

    public WbActivityItem setIsSingTime(String isSingTime) {
        this.isSingTime = isSingTime;
        return this;
    }

    public WbActivityItem setMaterialType(String materialType) {
        this.materialType = materialType;
        return this;
    }

    public WbActivityItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public WbActivityItem setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
        return this;
    }

    public WbActivityItem setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
        return this;
    }

    public WbActivityItem setSignStatus(String signStatus) {
        this.signStatus = signStatus;
        return this;
    }

    public WbActivityItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Like every setter in this class, this stores the reference without trimming or validation
     * and returns the same instance.
     */
    public WbActivityItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public WbActivityItem setUpNum(String upNum) {
        this.upNum = upNum;
        return this;
    }

    public WbActivityItem setWbActivityContent(String wbActivityContent) {
        this.wbActivityContent = wbActivityContent;
        return this;
    }

    public WbActivityItem setWbActivityTile(String wbActivityTile) {
        this.wbActivityTile = wbActivityTile;
        return this;
    }

    public WbActivityItem setWbBadgeIds(String wbBadgeIds) {
        this.wbBadgeIds = wbBadgeIds;
        return this;
    }

    public WbActivityItem setWbImg(String wbImg) {
        this.wbImg = wbImg;
        return this;
    }

    public WbActivityItem setWbKeyId(String wbKeyId) {
        this.wbKeyId = wbKeyId;
        return this;
    }

    public WbActivityItem setWbTopicIds(String wbTopicIds) {
        this.wbTopicIds = wbTopicIds;
        return this;
    }
}
