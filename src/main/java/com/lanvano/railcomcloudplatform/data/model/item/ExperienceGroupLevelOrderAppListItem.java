/*
 * One check-in point of a group level, placed on a map by its longitude and dimensionality and
 * carrying the submitted text and media references. It travels as a Parcelable, and the Parcel
 * constructor and writeToParcel share one field order that must be kept in step.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分组关卡打卡点（ExperienceGroupItem.groupLevelOrderList），地图上的一个标记
 */
public class ExperienceGroupLevelOrderAppListItem implements Parcelable {

    /**
     * groupId : 3
     * groupName : 第一组
     * levelId : 12
     * levelName : 第一关
     * levelContent : 关卡内容
     * storeName : 店铺名称
     * longitude : 119.3
     * dimensionality : 26.08
     * praiseNumber : 5
     * submitCont : 提交的文字
     * submitImg : 图片地址
     * submitAudio : 音频地址
     * submitVideo : 视频地址
     */

    private String groupId;
    private String groupName;
    private String levelId;
    private String levelName;
    private String levelContent;            // 关卡内容
    private String storeName;               // 店铺名称
    private double longitude;               // 经度
    /**
     * Holds the latitude despite its name. getDimensionality supplies the second coordinate
     * alongside getLongitude, for example 26.08 paired with 119.3 in the sample.
     */
    private double dimensionality;          // 纬度
    private int praiseNumber;               // 点赞数
    /**
     * The four submit fields are independent, so any of them may be null, and writeString and
     * readString carry null through unchanged.
     */
    private String submitCont;              // 提交的文字
    private String submitImg;               // 提交的图片
    private String submitAudio;             // 提交的音频
    private String submitVideo;             // 提交的视频

    public ExperienceGroupLevelOrderAppListItem() {
    }

    /**
     * Reads in exactly the write order: six strings, two doubles, one int, then four strings.
     * Adding a field to one method but not the other shifts every later read, so a string could be
     * read where a double was written.
     */
    protected ExperienceGroupLevelOrderAppListItem(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        levelId = in.readString();
        levelName = in.readString();
        levelContent = in.readString();
        storeName = in.readString();
        // The doubles and the int are primitives, so a value missing from the JSON arrives as 0
        // and survives parceling as 0 rather than null.
        longitude = in.readDouble();
        dimensionality = in.readDouble();
        praiseNumber = in.readInt();
        submitCont = in.readString();
        submitImg = in.readString();
        submitAudio = in.readString();
        submitVideo = in.readString();
    }

    /**
     * Parcel looks up this public static field named CREATOR by reflection; newArray lets typed
     * arrays of the item be rebuilt.
     */
    public static final Creator<ExperienceGroupLevelOrderAppListItem> CREATOR = new Creator<ExperienceGroupLevelOrderAppListItem>() {
        @Override
        public ExperienceGroupLevelOrderAppListItem createFromParcel(Parcel in) {
            return new ExperienceGroupLevelOrderAppListItem(in);
        }

        @Override
        public ExperienceGroupLevelOrderAppListItem[] newArray(int size) {
            return new ExperienceGroupLevelOrderAppListItem[size];
        }
    };

    public double getDimensionality() {
        return dimensionality;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getStoreName() {
        return storeName;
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

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(levelId);
        dest.writeString(levelName);
        dest.writeString(levelContent);
        dest.writeString(storeName);
        dest.writeDouble(longitude);
        dest.writeDouble(dimensionality);
        dest.writeInt(praiseNumber);
        dest.writeString(submitCont);
        dest.writeString(submitImg);
        dest.writeString(submitAudio);
        dest.writeString(submitVideo);
    }
}
