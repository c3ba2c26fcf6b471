/*
 * Holds one mutable record of ints, strings and a flag, and implements Parcelable so an instance
 * can be written to a Parcel and rebuilt from it through CREATOR. writeToParcel and the Parcel
 * constructor must walk the fields in exactly the same order, since a Parcel carries no field
 * names. Adding a field to one but not the other shifts every value read after it.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyItem implements Parcelable {
    private int type;
    private boolean isLast;//是否是最后一层
    private String id;
    private int groupRecordId;
    private String levelKey;
    private String answer;
    private int orderNumber;
    private String createTime;
    private String createId;
    private String status;


    public KeyItem() {
    }

    /**
     * Rebuilds an instance written by writeToParcel, reading each value in the same order it was
     * written.
     */
    protected KeyItem(Parcel in) {
        type = in.readInt();
        // The flag travels as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isLast = in.readByte() != 0;
        id = in.readString();
        groupRecordId = in.readInt();
        levelKey = in.readString();
        answer = in.readString();
        orderNumber = in.readInt();
        createTime = in.readString();
        createId = in.readString();
        status = in.readString();
    }

    /**
     * Sets only four fields; id, answer, createTime and createId stay null, and groupRecordId and
     * orderNumber stay 0.
     */
    public KeyItem(boolean isLast, String levelKey, String status, int type) {
        this.isLast = isLast;
        this.levelKey = levelKey;
        this.status = status;
        this.type = type;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to size arrays of them;
     * newArray returns an array of nulls.
     */
    public static final Creator<KeyItem> CREATOR = new Creator<KeyItem>() {
        @Override
        public KeyItem createFromParcel(Parcel in) {
            return new KeyItem(in);
        }

        @Override
        public KeyItem[] newArray(int size) {
            return new KeyItem[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGroupRecordId() {
        return groupRecordId;
    }

    public String getId() {
        return id;
    }

    public String getLevelKey() {
        return levelKey;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupRecordId(int groupRecordId) {
        this.groupRecordId = groupRecordId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLevelKey(String levelKey) {
        this.levelKey = levelKey;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (isLast ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(groupRecordId);
        dest.writeString(levelKey);
        dest.writeString(answer);
        dest.writeInt(orderNumber);
        dest.writeString(createTime);
        dest.writeString(createId);
        dest.writeString(status);
    }
}
