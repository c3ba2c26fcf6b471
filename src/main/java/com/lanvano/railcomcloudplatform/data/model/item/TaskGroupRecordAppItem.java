/*
 * Carries one record of a task group as a Parcelable for passing between Android components: int
 * ids and levels, a string status, the submitted image, video, audio and content, and timestamps.
 * The Parcel constructor and writeToParcel must process the sixteen fields in one shared order and
 * with matching types, because ints and strings are interleaved. Setters return void and store
 * values unchecked.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskGroupRecordAppItem implements Parcelable {

    /**
     * The int fields (id, groupId, levelId, upLevel, helpTaskId) default to 0, while the string
     * fields default to null. helpLevelId is a string even though levelId is an int.
     */
    private int id;
    private int groupId;
    private int levelId;
    private String recordStr;
    private int upLevel;
    private String helpLevelId;
    private String status;
    private String submitImg;
    private String submitVideo;
    private String submitAudio;
    private String submitCont;
    private int helpTaskId;
    private String createTime;
    private String updateTime;
    private String createId;
    private String updateId;


    /**
     * Leaves every field at its default, ready to be filled through the setters.
     */
    public TaskGroupRecordAppItem() {
    }


    /**
     * Reads back in the sequence written: three ints, a string, an int, six strings, an int, then
     * four strings. Swapping a readInt for a readString at any position misaligns every value
     * after it.
     */
    protected TaskGroupRecordAppItem(Parcel in) {
        id = in.readInt();
        groupId = in.readInt();
        levelId = in.readInt();
        recordStr = in.readString();
        upLevel = in.readInt();
        helpLevelId = in.readString();
        status = in.readString();
        submitImg = in.readString();
        submitVideo = in.readString();
        submitAudio = in.readString();
        submitCont = in.readString();
        helpTaskId = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createId = in.readString();
        updateId = in.readString();
    }

    /**
     * Android's entry point for unparcelling: createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of the requested size holding nulls.
     */
    public static final Creator<TaskGroupRecordAppItem> CREATOR = new Creator<TaskGroupRecordAppItem>() {
        @Override
        public TaskGroupRecordAppItem createFromParcel(Parcel in) {
            return new TaskGroupRecordAppItem(in);
        }

        @Override
        public TaskGroupRecordAppItem[] newArray(int size) {
            return new TaskGroupRecordAppItem[size];
        }
    };

    /**
     * Getters return the stored values directly; the int getters never return null, the string
     * getters may.
     */
    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getHelpLevelId() {
        return helpLevelId;
    }

    public int getHelpTaskId() {
        return helpTaskId;
    }

    public int getId() {
        return id;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getRecordStr() {
        return recordStr;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitAudio() {
        return submitAudio;
    }

    public String getSubmitCont() {
        return submitCont;
    }

    public String getSubmitImg() {
        return submitImg;
    }

    public String getSubmitVideo() {
        return submitVideo;
    }

    public int getUpLevel() {
        return upLevel;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters overwrite the field with no validation and return nothing, so they cannot be
     * chained.
     */
    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHelpLevelId(String helpLevelId) {
        this.helpLevelId = helpLevelId;
    }

    public void setHelpTaskId(int helpTaskId) {
        this.helpTaskId = helpTaskId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setRecordStr(String recordStr) {
        this.recordStr = recordStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitAudio(String submitAudio) {
        this.submitAudio = submitAudio;
    }

    public void setSubmitCont(String submitCont) {
        this.submitCont = submitCont;
    }

    public void setSubmitImg(String submitImg) {
        this.submitImg = submitImg;
    }

    public void setSubmitVideo(String submitVideo) {
        this.submitVideo = submitVideo;
    }

    public void setUpLevel(int upLevel) {
        this.upLevel = upLevel;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(groupId);
        dest.writeInt(levelId);
        dest.writeString(recordStr);
        dest.writeInt(upLevel);
        dest.writeString(helpLevelId);
        dest.writeString(status);
        dest.writeString(submitImg);
        dest.writeString(submitVideo);
        dest.writeString(submitAudio);
        dest.writeString(submitCont);
        dest.writeInt(helpTaskId);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createId);
        dest.writeString(updateId);
    }
}
