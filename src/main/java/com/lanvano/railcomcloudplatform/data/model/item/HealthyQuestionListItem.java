/*
 * One daily health-check questionnaire with its date, completion state and eight answer fields,
 * passed between components as a Parcelable. The Parcel constructor and writeToParcel walk the
 * twelve fields in one shared order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 健康打卡问卷（healthy/getHealthyQuestionList）
 */
public class HealthyQuestionListItem implements Parcelable {

    /**
     * questionName : 健康打卡
     * questionCode : 20200301
     * dateStr : 2020-03-01
     * completeState : 0 未完成 / 1 已完成
     * fieldOne : 是否外出旅行 0否 1是
     * fieldTwo : 接触亲友情况
     * fieldTress : 是否发热 0否 1是
     * fieldFour : 是否咳嗽 0否 1是
     * fieldFive : 身体是否不适 0否 1是
     * fieldSix : 异常情况
     * fieldSeven : 体温
     * fieldEight : 所在地址
     */

    private String questionName;
    private String questionCode;
    private String dateStr;
    /**
     * The only numeric field: 0 means not done and 1 means done, so a value missing from the JSON
     * reads as 0, i.e. not done.
     */
    private int completeState;
    /**
     * Yes/no answers such as fieldOne are strings holding "0" or "1", so compare them with equals
     * rather than numerically; fieldTwo, fieldSix and fieldEight hold free text.
     */
    private String fieldOne;
    private String fieldTwo;
    private String fieldTress;
    private String fieldFour;
    private String fieldFive;
    private String fieldSix;
    /**
     * The temperature is kept as text, so it must be parsed before comparing it with a number.
     */
    private String fieldSeven;
    private String fieldEight;

    public HealthyQuestionListItem() {
    }

    /**
     * Reads three strings, one int, then eight strings, the same order writeToParcel uses. Moving
     * completeState in only one of the two methods would shift every later answer.
     */
    protected HealthyQuestionListItem(Parcel in) {
        questionName = in.readString();
        questionCode = in.readString();
        dateStr = in.readString();
        completeState = in.readInt();
        fieldOne = in.readString();
        fieldTwo = in.readString();
        fieldTress = in.readString();
        fieldFour = in.readString();
        fieldFive = in.readString();
        fieldSix = in.readString();
        fieldSeven = in.readString();
        fieldEight = in.readString();
    }

    /**
     * The public static CREATOR, which Parcel locates by reflection to rebuild the item and arrays
     * of it.
     */
    public static final Creator<HealthyQuestionListItem> CREATOR = new Creator<HealthyQuestionListItem>() {
        @Override
        public HealthyQuestionListItem createFromParcel(Parcel in) {
            return new HealthyQuestionListItem(in);
        }

        @Override
        public HealthyQuestionListItem[] newArray(int size) {
            return new HealthyQuestionListItem[size];
        }
    };

    public int getCompleteState() {
        return completeState;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getFieldEight() {
        return fieldEight;
    }

    public String getFieldFive() {
        return fieldFive;
    }

    public String getFieldFour() {
        return fieldFour;
    }

    public String getFieldOne() {
        return fieldOne;
    }

    public String getFieldSeven() {
        return fieldSeven;
    }

    public String getFieldSix() {
        return fieldSix;
    }

    public String getFieldTress() {
        return fieldTress;
    }

    public String getFieldTwo() {
        return fieldTwo;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestionName() {
        return questionName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionName);
        dest.writeString(questionCode);
        dest.writeString(dateStr);
        dest.writeInt(completeState);
        dest.writeString(fieldOne);
        dest.writeString(fieldTwo);
        dest.writeString(fieldTress);
        dest.writeString(fieldFour);
        dest.writeString(fieldFive);
        dest.writeString(fieldSix);
        dest.writeString(fieldSeven);
        dest.writeString(fieldEight);
    }
}
