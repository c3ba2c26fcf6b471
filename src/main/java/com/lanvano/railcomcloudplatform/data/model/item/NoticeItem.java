/*
 * Represents one notice entry: id, schoolId, title, content, image and creation time, all held as
 * Strings. It implements Parcelable so that a notice can be handed to another Android component.
 * writeToParcel writes the six Strings in declaration order, and the protected constructor reads
 * them back in that order through CREATOR.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能:通知通报item
 */
public class NoticeItem implements Parcelable {

    /**
     * Both id and schoolId are Strings in this model, unlike the int ids in most other items here,
     * so a numeric comparison needs parsing first.
     */
    private String id;
    private String schoolId;
    private String newsTitle;
    private String newsContent;
    private String newsImg;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public void setNewsImg(String newsImg) {
        this.newsImg = newsImg;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * A no-arg constructor is required alongside the Parcel constructor; all fields start null and
     * are filled through the setters.
     */
    public NoticeItem() {
    }

    /**
     * The read order must mirror writeToParcel. Since every field is a String, a mismatch would
     * not fail; it would silently move values, so newsTitle could end up holding newsContent.
     */
    protected NoticeItem(Parcel in) {
        this.id = in.readString();
        this.schoolId = in.readString();
        this.newsTitle = in.readString();
        this.newsContent = in.readString();
        this.newsImg = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Found by Android under the name CREATOR; each parcel is turned into a new NoticeItem by the
     * protected constructor.
     */
    public static final Parcelable.Creator<NoticeItem> CREATOR = new Parcelable.Creator<NoticeItem>() {
        @Override
        public NoticeItem createFromParcel(Parcel source) {
            return new NoticeItem(source);
        }

        @Override
        public NoticeItem[] newArray(int size) {
            return new NoticeItem[size];
        }
    };

    /**
     * 0 because there are no file descriptors among the six String fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.schoolId);
        dest.writeString(this.newsTitle);
        dest.writeString(this.newsContent);
        dest.writeString(this.newsImg);
        dest.writeString(this.createTime);
    }
}
