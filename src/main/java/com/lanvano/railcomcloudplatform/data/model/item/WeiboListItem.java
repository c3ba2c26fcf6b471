/*
 * Holds one list entry as a mutable bean with int and String scalars plus List fields of WbAtItem,
 * MicroblogDiscussItem, WbTopicItem and String. Setters store the given list reference itself, and
 * getters return that same reference, so changes made to a list after setting it show through the
 * getter. Only setWbVideoImage and setSmallImages return this for chaining; every other setter
 * returns void.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 微博列表
 */
public class WeiboListItem {

    /**
     * Int fields read as 0 until set, so a count such as wbLikeNum cannot tell "none" from "never
     * filled".
     */
    private int classs;
    private int createId;
    private String createTime;
    private int grade;
    private int id;
    private int isNews;
    private int objectId;
    private int objectType;
    private int releaseGrade;
    private int schoolId;
    private int status;
    private int updateId;
    private String updateTime;
    private String userName;
    /**
     * wbColleIs, wbDiscussIs and wbLikeIs are ints, not booleans, and this class gives no meaning
     * to their values. wbColleNum, wbDiscussNum and wbLikeNum are separate counters that are not
     * derived from the lists. For example, setting a three-item wbDiscussList leaves wbDiscussNum
     * at whatever it was before.
     */
    private int wbColleIs;
    private int wbColleNum;
    private String wbContent;
    private int wbDiscussIs;
    private int wbDiscussNum;
    /**
     * wbVideo and wbVideoImage are independent Strings, and setting one never touches the other.
     */
    private String wbVideo;
    private String wbVideoImage;
    /**
     * Every List field is null until set, so callers must check before iterating. An unset wbImgs
     * gives null, not an empty list.
     */
    private List<WbAtItem> wbATIds;
    private List<MicroblogDiscussItem> wbDiscussList;
    /**
     * wbImgs and smallImages are two independent lists, and nothing keeps their sizes matched. An
     * index valid in one may be out of range in the other.
     */
    private List<String> wbImgs;
    private List<String> smallImages;
    private List<WbTopicItem> wbTopicIds;
    private int wbLikeIs;
    private int wbLikeNum;
    //用户头像
    private String photo;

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

    public int getIsNews() {
        return isNews;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    /**
     * photo has no setter in this class, so code using these methods can read it but never assign
     * it. It stays null unless filled some other way.
     */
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

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public String getWbVideo() {
        return wbVideo;
    }

    public String getWbVideoImage() {
        return wbVideoImage;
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

    public void setIsNews(int isNews) {
        this.isNews = isNews;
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

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public void setWbVideo(String wbVideo) {
        this.wbVideo = wbVideo;
    }

    /**
     * This setter returns this, unlike setWbVideo, so a call such as
     * item.setWbVideoImage(url).setSmallImages(list) sets both fields in one expression.
     */
    public WeiboListItem setWbVideoImage(String wbVideoImage) {
        this.wbVideoImage = wbVideoImage;
        return this;
    }

    public List<WbAtItem> getWbATIds() {
        return wbATIds;
    }

    public void setWbATIds(List<WbAtItem> wbATIds) {
        this.wbATIds = wbATIds;
    }

    public List<MicroblogDiscussItem> getWbDiscussList() {
        return wbDiscussList;
    }

    public void setWbDiscussList(List<MicroblogDiscussItem> wbDiscussList) {
        this.wbDiscussList = wbDiscussList;
    }

    public List<String> getWbImgs() {
        return wbImgs;
    }

    public void setWbImgs(List<String> wbImgs) {
        this.wbImgs = wbImgs;
    }

    /**
     * Stores the caller's list reference and returns this. A void setter in the chain ends it,
     * because nothing can follow a void result.
     */
    public WeiboListItem setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
        return this;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public List<WbTopicItem> getWbTopicIds() {
        return wbTopicIds;
    }

    public void setWbTopicIds(List<WbTopicItem> wbTopicIds) {
        this.wbTopicIds = wbTopicIds;
    }

    public int getWbLikeIs() {
        return wbLikeIs;
    }

    public void setWbLikeIs(int wbLikeIs) {
        this.wbLikeIs = wbLikeIs;
    }

    public int getWbLikeNum() {
        return wbLikeNum;
    }

    public void setWbLikeNum(int wbLikeNum) {
        this.wbLikeNum = wbLikeNum;
    }
}
