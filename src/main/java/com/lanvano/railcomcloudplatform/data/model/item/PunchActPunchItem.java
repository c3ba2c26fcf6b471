/*
 * A flat record of one punch-activity subtask entry that combines activity-level fields
 * (punchTitle, activityContent, activityImg, period) with subtask fields (subtasksTitle,
 * subtasksContent, subContent, subImg, subVideo, subAudio, subType). It also keeps the owner
 * (objectType, objectId), the audit ids and times, punchTime and status. There is no logic: every
 * accessor stores or returns a field unchanged, so an unset int reads 0 and an unset String reads
 * null. Unlike PunchActivityTitle, this model is not Parcelable.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class PunchActPunchItem {
    /**
     * This is one of three separate ids here (punchSubtasksId, punchActId and id); nothing in the
     * class links or checks them against each other.
     */
    private int punchSubtasksId;//技能训练打卡id
    private int objectType;//所有者类型

    private String activityContent;
    private String punchTitle;
    private String activityImg;
    /**
     * createTime, updateTime and punchTime are all plain Strings; no format is parsed or checked
     * here.
     */
    private String createTime;
    private String updateTime;
    private String punchTime;
    /**
     * Each subtask medium is a single String (subImg, subVideo, subAudio), not a list as wbImgs is
     * in MicroblogPraiseMsgItem.
     */
    private String subImg;
    private String subContent;//任务描述
    /**
     * One String holds both the start and the end; this class does not split it.
     */
    private String period;//开始结束时间
    /**
     * subtasksContent and subContent are independent fields, and setting one never fills the
     * other.
     */
    private String subtasksContent;
    private int punchActId;
    private String subVideo;
    private int id;
    private int schoolId;
    /**
     * Kept as a bare int; no allowed values are defined here.
     */
    private int status;//状态
    private int createId;
    private int updateId;
    private String subAudio;

    private int objectId;//所有者id
    /**
     * subType is a String, while objectType is an int, so the two cannot be compared as values of
     * the same kind.
     */
    private String subType;//技能训练内容类型
    private String subtasksTitle;

    /**
     * Getters are listed first and setters after; none of them copies, trims or validates.
     */
    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getPeriod() {
        return period;
    }

    public int getPunchActId() {
        return punchActId;
    }

    public int getPunchSubtasksId() {
        return punchSubtasksId;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public String getPunchTitle() {
        return punchTitle;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getSubAudio() {
        return subAudio;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSubImg() {
        return subImg;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubVideo() {
        return subVideo;
    }

    public String getSubtasksContent() {
        return subtasksContent;
    }

    public String getSubtasksTitle() {
        return subtasksTitle;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPunchActId(int punchActId) {
        this.punchActId = punchActId;
    }

    public void setPunchSubtasksId(int punchSubtasksId) {
        this.punchSubtasksId = punchSubtasksId;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setPunchTitle(String punchTitle) {
        this.punchTitle = punchTitle;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubAudio(String subAudio) {
        this.subAudio = subAudio;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubImg(String subImg) {
        this.subImg = subImg;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubVideo(String subVideo) {
        this.subVideo = subVideo;
    }

    public void setSubtasksContent(String subtasksContent) {
        this.subtasksContent = subtasksContent;
    }

    public void setSubtasksTitle(String subtasksTitle) {
        this.subtasksTitle = subtasksTitle;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
