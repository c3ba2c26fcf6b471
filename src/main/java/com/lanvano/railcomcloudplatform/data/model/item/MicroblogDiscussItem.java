/*
 * Holds one discussion entry with ints, strings and a list of child entries of the same type, so
 * replies can nest to any depth. Only the implicit constructor exists, so ints start at 0 and
 * references at null. Most setters return void; setStuImage alone returns the instance for
 * chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * Silences unused-member warnings for the whole class.
 */
@SuppressWarnings("unused")
public class MicroblogDiscussItem {
    private int createId;
    private String createTime;
    private int id;
    private int objectId;
    private String objectNm;
    private int objectType;
    /**
     * An int, so an unset parent reads as 0 rather than null.
     */
    private int parentId;
    private String responseName;
    private int schoolId;
    private int status;
    private String stuImage;
    private int updateId;
    private String updateTime;
    private String wbDiscussContent;
    private int wbDiscussId;
    /**
     * Child entries of the same type; null until set, so callers must check before iterating.
     */
    private List<MicroblogDiscussItem> wbReleaseDiscussesList;
    private int wbReleaseId;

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

    public String getObjectNm() {
        return objectNm;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getParentId() {
        return parentId;
    }

    public String getResponseName() {
        return responseName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getStuImage() {
        return stuImage;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWbDiscussContent() {
        return wbDiscussContent;
    }

    public int getWbDiscussId() {
        return wbDiscussId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this entry's
     * children.
     */
    public List<MicroblogDiscussItem> getWbReleaseDiscussesList() {
        return wbReleaseDiscussesList;
    }

    public int getWbReleaseId() {
        return wbReleaseId;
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

    public void setObjectNm(String objectNm) {
        this.objectNm = objectNm;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setResponseName(String responseName) {
        this.responseName = responseName;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * status is a plain int with no range check; any value is kept.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The one setter here that returns this; chaining any other setter is a compile error since
     * they return void.
     */
    public MicroblogDiscussItem setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWbDiscussContent(String wbDiscussContent) {
        this.wbDiscussContent = wbDiscussContent;
    }

    public void setWbDiscussId(int wbDiscussId) {
        this.wbDiscussId = wbDiscussId;
    }

    /**
     * Keeps the given list reference as is, so later changes by the caller to that list show here.
     */
    public void setWbReleaseDiscussesList(List<MicroblogDiscussItem> wbReleaseDiscussesList) {
        this.wbReleaseDiscussesList = wbReleaseDiscussesList;
    }

    /**
     * Stores the id as given; no check ties it to the ids of child entries.
     */
    public void setWbReleaseId(int wbReleaseId) {
        this.wbReleaseId = wbReleaseId;
    }
}
