/*
 * Holds one message record and implements Parcelable, including a nested instance of the same type
 * in comment. writeToParcel writes the fields in a fixed order and ends with comment.
 * writeParcelable serializes that by calling the nested item's own writeToParcel, so a chain of
 * linked items is written depth first and rebuilt the same way by the Parcel constructor. The read
 * order must match the write order exactly, because a Parcel stores no field names.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Silences unused-member warnings for the whole class.
 */
@SuppressWarnings("unused")
public class MicroblogCommentMsgItem implements Parcelable {
    private String createTime;
    private int wbReleaseId;
    private List<String> wbImgs;
    private String wbDiscussContent;
    private int schoolId;
    private int wbDiscussId;
    private int id;
    private String userName;
    private String wbContent;
    private String wbVideo;
    private int objectId;
    private String photo;
    private int objectType;
    private int status;
    /**
     * Another item of this type nested inside this one; null when there is none, and a null
     * survives the parcel round trip as null.
     */
    private MicroblogCommentMsgItem comment;

    public MicroblogCommentMsgItem() {
    }

    protected MicroblogCommentMsgItem(Parcel in) {
        createTime = in.readString();
        wbReleaseId = in.readInt();
        // Reads the list written by writeStringList; a null list written there comes back as null,
        // not empty.
        wbImgs = in.createStringArrayList();
        wbDiscussContent = in.readString();
        schoolId = in.readInt();
        wbDiscussId = in.readInt();
        id = in.readInt();
        userName = in.readString();
        wbContent = in.readString();
        wbVideo = in.readString();
        objectId = in.readInt();
        photo = in.readString();
        objectType = in.readInt();
        status = in.readInt();
        // Passes this class's loader so readParcelable can find the CREATOR of the nested item's
        // class.
        comment = in.readParcelable(MicroblogCommentMsgItem.class.getClassLoader());
    }

    public static final Creator<MicroblogCommentMsgItem> CREATOR = new Creator<MicroblogCommentMsgItem>() {
        @Override
        public MicroblogCommentMsgItem createFromParcel(Parcel in) {
            return new MicroblogCommentMsgItem(in);
        }

        @Override
        public MicroblogCommentMsgItem[] newArray(int size) {
            return new MicroblogCommentMsgItem[size];
        }
    };

    public MicroblogCommentMsgItem getComment() {
        return comment;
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

    /**
     * photo and userName have no setters in this class; the Parcel constructor is the shown code
     * that fills them.
     */
    public String getPhoto() {
        return photo;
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

    public String getWbContent() {
        return wbContent;
    }

    public String getWbDiscussContent() {
        return wbDiscussContent;
    }

    public int getWbDiscussId() {
        return wbDiscussId;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this item.
     */
    public List<String> getWbImgs() {
        return wbImgs;
    }

    public int getWbReleaseId() {
        return wbReleaseId;
    }

    public String getWbVideo() {
        return wbVideo;
    }

    public void setComment(MicroblogCommentMsgItem comment) {
        this.comment = comment;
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

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbDiscussContent(String wbDiscussContent) {
        this.wbDiscussContent = wbDiscussContent;
    }

    public void setWbDiscussId(int wbDiscussId) {
        this.wbDiscussId = wbDiscussId;
    }

    public void setWbImgs(List<String> wbImgs) {
        this.wbImgs = wbImgs;
    }

    public void setWbReleaseId(int wbReleaseId) {
        this.wbReleaseId = wbReleaseId;
    }

    public void setWbVideo(String wbVideo) {
        this.wbVideo = wbVideo;
    }

    @Override
    public int describeContents() {
        // 0 means no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeInt(wbReleaseId);
        // A null list is written with a marker that createStringArrayList reads back as null.
        dest.writeStringList(wbImgs);
        dest.writeString(wbDiscussContent);
        dest.writeInt(schoolId);
        dest.writeInt(wbDiscussId);
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(wbContent);
        dest.writeString(wbVideo);
        dest.writeInt(objectId);
        dest.writeString(photo);
        dest.writeInt(objectType);
        dest.writeInt(status);
        // Written last, so the Parcel constructor must read it last; flags are passed down to the
        // nested item.
        dest.writeParcelable(comment, flags);
    }
}
