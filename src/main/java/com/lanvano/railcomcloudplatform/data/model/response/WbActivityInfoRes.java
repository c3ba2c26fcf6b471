/*
 * Holds one record with 28 string fields and two lists, exposed through getters and setters with
 * no validation or derived values. Times, counts, ids, status and the is* fields are all strings,
 * so callers parse or compare text themselves. Only the two list setters return this for chaining;
 * every other setter returns void.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.GetWbActiStuGradeListItem;
import com.lanvano.railcomcloudplatform.data.model.item.TopicListItem;

import java.util.List;

public class WbActivityInfoRes {
    /**
     * createTime, startTime, endTime and the sign times are plain strings. Nothing here parses
     * them or checks that a start comes before its end.
     */
    private String createTime;
    /**
     * developId and developIds are stored separately; neither is derived from or checked against
     * the other.
     */
    private String developId;
    private String developIds;
    private String developType;
    private String endTime;
    private String id;
    /**
     * integralNum and upNum are strings, so the caller must parse them before any numeric use.
     */
    private String integralNum;
    private String isBadge;
    /**
     * The is* fields, signStatus and status are strings, so a test needs equals on a string value
     * rather than an int or boolean comparison.
     */
    private String isDay;
    private String isDevelop;
    private String isSign;
    /**
     * Spelled isSingTime and distinct from the isSign field; the getter and setter keep that
     * spelling.
     */
    private String isSingTime;
    private String materialType;
    private String schoolId;
    private String signEndTime;
    private String signStartTime;
    private String signStatus;
    private String startTime;
    private String status;
    private String upNum;
    private String updateId;
    private String updateTime;
    /**
     * wbActivityContent and wbActivityTile are plain text with no length or null checks; the title
     * field keeps the spelling Tile.
     */
    private String wbActivityContent;
    private String wbActivityTile;
    /**
     * wbBadgeIds, wbTopicIds and developIds are single strings; this class does not split them.
     */
    private String wbBadgeIds;
    /**
     * wbImg is kept exactly as given; nothing here resolves or loads it.
     */
    private String wbImg;
    private String wbKeyId;
    private String wbTopicIds;

    /**
     * The field name begins with "get", so its accessors come out as getGetWbActiStuGradeList and
     * setGetWbActiStuGradeList.
     */
    private List<GetWbActiStuGradeListItem> getWbActiStuGradeList;
    /**
     * Both lists stay null until set, so callers should null-check before iterating.
     */
    private List<TopicListItem> topicList;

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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GetWbActiStuGradeListItem> getGetWbActiStuGradeList() {
        return getWbActiStuGradeList;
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

    public List<TopicListItem> getTopicList() {
        return topicList;
    }

    public String getUpNum() {
        return upNum;
    }

    public String getUpdateId() {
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

    public void setDevelopId(String developId) {
        this.developId = developId;
    }

    public void setDevelopIds(String developIds) {
        this.developIds = developIds;
    }

    public void setDevelopType(String developType) {
        this.developType = developType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns this so calls can be chained, e.g. res.setGetWbActiStuGradeList(a).setTopicList(b).
     */
    public WbActivityInfoRes setGetWbActiStuGradeList(List<GetWbActiStuGradeListItem> getWbActiStuGradeList) {
        this.getWbActiStuGradeList = getWbActiStuGradeList;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public void setIsBadge(String isBadge) {
        this.isBadge = isBadge;
    }

    public void setIsDay(String isDay) {
        this.isDay = isDay;
    }

    public void setIsDevelop(String isDevelop) {
        this.isDevelop = isDevelop;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public void setIsSingTime(String isSingTime) {
        this.isSingTime = isSingTime;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any string; this class enforces no set of allowed status values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Also returns this. It stores the given reference, so later changes to the caller's list show
     * through getTopicList.
     */
    public WbActivityInfoRes setTopicList(List<TopicListItem> topicList) {
        this.topicList = topicList;
        return this;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWbActivityContent(String wbActivityContent) {
        this.wbActivityContent = wbActivityContent;
    }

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
