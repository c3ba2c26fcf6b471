/*
 * Holds one activity card record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the twelve fields in a fixed sequence. The Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must stay aligned field by
 * field. The no-argument constructor plus the plain setters build an instance one field at a time
 * instead.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityCardItem implements Parcelable {

    /**
     * activityId : 42
     * cardRaiders : 集齐所有卡片
     * cardName : 美国1969登月
     * developInfoId : DINFO00001
     * cardImg : /activiy_templet/humenKingdomSmallCard1_small.jpg
     * activityName : 第一期 人类王国（2018.9.3 - 2019.12.29）
     * developId : 2
     * id : 7
     * cardDesc : 美国于1969年7月16日执行阿波罗11号载人登月任务。这也是人类首次乘飞船登上月球表面，也因此在历史上留下了重要意义即“这一个人的一小步，却是人类社会迈出的一大步”。 [8]  1961年5月25日，时任美国总统约翰·肯尼迪宣布实施登月计划，这一宣布震惊了世界，因为那个时候，美国在航天方面远远落后于苏联。1969年7月，美国宇航员成功登上了月球，历时8天，宇航员尼尔·阿姆斯特朗是世界上首次登上月球的人，他说：“这一个人的一小步，却是人类社会迈出的一大步”。英、美等国把阿波罗登月太空飞行定作“国家荣誉”。1970年，成功将登月宇航员接回地球。这一消息震惊了世界，刺激了我国的科学家，使其振奋起来，他们希望，有中国自己的空间站一定能够在不久的将来破土而出。 [5]
     * scoreNum : 0
     * startDate : --
     * status : 1
     */

    private int activityId;
    private String cardRaiders;
    private String cardName;
    private String developInfoId;
    private String cardImg;
    private String activityName;
    private int developId;
    private int id;
    private String cardDesc;
    private int scoreNum;
    /**
     * Kept as text rather than as a date type; the sample value in the field notes is a dash
     * string, not a parseable date.
     */
    private String startDate;
    private int status;

    public ActivityCardItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: an int, five strings, two
     * ints, a string, an int, a string and an int. Moving one read without its matching write
     * shifts every later value. For example, swapping the reads of developId and id would give
     * each field the other's number.
     */
    protected ActivityCardItem(Parcel in) {
        activityId = in.readInt();
        cardRaiders = in.readString();
        cardName = in.readString();
        developInfoId = in.readString();
        cardImg = in.readString();
        activityName = in.readString();
        developId = in.readInt();
        id = in.readInt();
        cardDesc = in.readString();
        scoreNum = in.readInt();
        startDate = in.readString();
        status = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel through the protected
     * constructor. Its newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<ActivityCardItem> CREATOR = new Creator<ActivityCardItem>() {
        @Override
        public ActivityCardItem createFromParcel(Parcel in) {
            return new ActivityCardItem(in);
        }

        @Override
        public ActivityCardItem[] newArray(int size) {
            return new ActivityCardItem[size];
        }
    };

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardRaiders() {
        return cardRaiders;
    }

    public int getDevelopId() {
        return developId;
    }

    public String getDevelopInfoId() {
        return developInfoId;
    }

    public int getId() {
        return id;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardRaiders(String cardRaiders) {
        this.cardRaiders = cardRaiders;
    }

    public void setDevelopId(int developId) {
        this.developId = developId;
    }

    public void setDevelopInfoId(String developInfoId) {
        this.developInfoId = developInfoId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityId);
        dest.writeString(cardRaiders);
        dest.writeString(cardName);
        dest.writeString(developInfoId);
        dest.writeString(cardImg);
        dest.writeString(activityName);
        dest.writeInt(developId);
        dest.writeInt(id);
        dest.writeString(cardDesc);
        dest.writeInt(scoreNum);
        dest.writeString(startDate);
        dest.writeInt(status);
    }
}
