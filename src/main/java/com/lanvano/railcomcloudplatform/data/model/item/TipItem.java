/*
 * Holds one help prompt for a task as a Parcelable. It is keyed by int ids for course, section and
 * task, and carries the prompt text, an order number, an int status and timestamps. Reading and
 * writing keep the same eleven-field order and types, and the setters are plain void assignments.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class TipItem implements Parcelable {

    private int id;
    private int courseId;
    private int sectionId;
    private int taskId;
    private String helpPromptCont;
    private int orderNum;
    private int status;
    private String createTime;
    private String updateTime;
    /**
     * createId is an int but updateId is a string, so they use writeInt/readInt and
     * writeString/readString respectively. Changing either type means changing both parcel
     * methods.
     */
    private int createId;
    private String updateId;

    /**
     * Leaves the ints at 0 and the strings null.
     */
    public TipItem() {
    }


    /**
     * Reads four ints, a string, two ints, two strings, an int and a string, mirroring
     * writeToParcel; any mismatch shifts every later field.
     */
    protected TipItem(Parcel in) {
        id = in.readInt();
        courseId = in.readInt();
        sectionId = in.readInt();
        taskId = in.readInt();
        helpPromptCont = in.readString();
        orderNum = in.readInt();
        status = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createId = in.readInt();
        updateId = in.readString();
    }

    /**
     * Used by Android to rebuild TipItem objects; newArray only allocates the array.
     */
    public static final Creator<TipItem> CREATOR = new Creator<TipItem>() {
        @Override
        public TipItem createFromParcel(Parcel in) {
            return new TipItem(in);
        }

        @Override
        public TipItem[] newArray(int size) {
            return new TipItem[size];
        }
    };

    public int getCourseId() {
        return courseId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHelpPromptCont() {
        return helpPromptCont;
    }

    public int getId() {
        return id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getSectionId() {
        return sectionId;
    }

    /**
     * Status is a raw int returned as stored; this class gives its values no meaning.
     */
    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHelpPromptCont(String helpPromptCont) {
        this.helpPromptCont = helpPromptCont;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the parcel layout the constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(courseId);
        dest.writeInt(sectionId);
        dest.writeInt(taskId);
        dest.writeString(helpPromptCont);
        dest.writeInt(orderNum);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(createId);
        dest.writeString(updateId);
    }
}
