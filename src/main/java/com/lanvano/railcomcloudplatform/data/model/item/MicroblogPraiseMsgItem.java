/*
 * Holds one praise-message record for a microblog post: the poster's identity and school fields,
 * the post text, video, images and topic ids, and per-post collect, discuss and like flags with
 * their counts. Every field is a private value behind plain accessors that store and return values
 * unchanged, with no validation and no derived values. Until set, ints read 0 and the Strings and
 * image list read null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 功能:点赞 消息数据model
 */
public class MicroblogPraiseMsgItem {

    private int status;
    private String createTime;
    private int objectId;
    /**
     * The triple-s spelling carries into the accessor names getClasss and setClasss, so renaming
     * the field alone does not rename them.
     */
    private int classs;
    private String wbVideo;
    private String userName;
    private int createId;
    private String wbContent;
    private int objectType;
    private int schoolId;
    private String photo;
    private int grade;
    private int releaseGrade;
    private int id;

    /**
     * Only a reference is kept; setWbImgs stores the caller's list and getWbImgs hands back that
     * same list, so edits through either side change this item.
     */
    private List<String> wbImgs;

    /**
     * All topic ids sit in one String; nothing here splits or parses it.
     */
    private String wbTopicIds;//话题id

    /**
     * The flag is an int, not a boolean, and this class puts no limit on its value, so callers
     * decide what counts as set.
     */
    private int wbColleIs;//当前用户是否收藏

    private int wbColleNum;//收藏数量

    /**
     * Forms the discuss pair with wbDiscussNum, alongside the collect pair (wbColleIs/wbColleNum)
     * and the like pair (wbLikeIs/wbLikeNum).
     */
    private int wbDiscussIs;

    private int wbDiscussNum;

    private int wbLikeIs;//当前用户是否喜欢

    /**
     * Counts are kept as given and are not tied to the matching flag; setting wbLikeIs does not
     * change wbLikeNum.
     */
    private int wbLikeNum;//喜欢数量

    public int getClasss() {
        return classs;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGrade() {
        return grade;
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

    public String getPhoto() {
        return photo;
    }

    public int getReleaseGrade() {
        return releaseGrade;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public int getWbColleIs() {
        return wbColleIs;
    }

    public int getWbColleNum() {
        return wbColleNum;
    }

    public String getWbContent() {
        return wbContent;
    }

    public int getWbDiscussIs() {
        return wbDiscussIs;
    }

    public int getWbDiscussNum() {
        return wbDiscussNum;
    }

    public List<String> getWbImgs() {
        return wbImgs;
    }

    public int getWbLikeIs() {
        return wbLikeIs;
    }

    public int getWbLikeNum() {
        return wbLikeNum;
    }

    public String getWbTopicIds() {
        return wbTopicIds;
    }

    public String getWbVideo() {
        return wbVideo;
    }

    public void setClasss(int classs) {
        this.classs = classs;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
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

    public void setReleaseGrade(int releaseGrade) {
        this.releaseGrade = releaseGrade;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWbColleIs(int wbColleIs) {
        this.wbColleIs = wbColleIs;
    }

    public void setWbColleNum(int wbColleNum) {
        this.wbColleNum = wbColleNum;
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbDiscussIs(int wbDiscussIs) {
        this.wbDiscussIs = wbDiscussIs;
    }

    public void setWbDiscussNum(int wbDiscussNum) {
        this.wbDiscussNum = wbDiscussNum;
    }

    /**
     * Keeps the passed instance itself, so a later clear() by the caller also empties this item's
     * images.
     */
    public void setWbImgs(List<String> wbImgs) {
        this.wbImgs = wbImgs;
    }

    public void setWbLikeIs(int wbLikeIs) {
        this.wbLikeIs = wbLikeIs;
    }

    public void setWbLikeNum(int wbLikeNum) {
        this.wbLikeNum = wbLikeNum;
    }

    public void setWbTopicIds(String wbTopicIds) {
        this.wbTopicIds = wbTopicIds;
    }

    public void setWbVideo(String wbVideo) {
        this.wbVideo = wbVideo;
    }
}
