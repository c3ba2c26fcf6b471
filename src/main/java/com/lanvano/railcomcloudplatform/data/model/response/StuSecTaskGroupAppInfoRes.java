/*
 * Holds one group record, with counts, texts, a score, task state and audit fields, plus two
 * nested lists, and moves it between Android components as a Parcelable. writeToParcel flattens 27
 * values in a fixed sequence, and the Parcel constructor reads them back in that same sequence, so
 * the two must be edited together. The nested lists travel through their element types' own
 * CREATOR and writeToParcel. Everything else is plain getters and setters with no checks.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.StudentListItem;

import java.util.List;

public class StuSecTaskGroupAppInfoRes implements Parcelable {
    private String createId;
    private String createTime;
    private String groupComment;
    private String groupImg;
    private String groupName;
    /**
     * groupNumber, groupNumberSelected, groupNumberSurplus and studentNumberTotal are strings, so
     * any arithmetic on them needs parsing first. No code here keeps them consistent with one
     * another.
     */
    private String groupNumber;
    private String groupNumberSelected;
    private String groupNumberSurplus;
    private String groupScore;
    private String groupSlogan;
    private String groupType;
    /**
     * isSuccess is a string rather than a boolean, so a check must compare text values.
     */
    private String isSuccess;
    private String studentNumberTotal;
    private String sectaskhelpId;
    private String taskLevel;
    private String updateId;
    private String updateTime;
    private String upLevel;
    /**
     * The int fields default to 0 when never set, so a 0 here looks the same as a value that was
     * never given.
     */
    private int courseId;
    private int id;
    private int jobStatus;
    private int lvNumber;
    private int sectionId;
    private int status;
    private int taskStatus;

    /**
     * Both lists stay null unless they are set or read from a Parcel. A Parcel written with a null
     * list yields null again on read, not an empty list.
     */
    private List<GuanKaItem> secTaskAppList;
    private List<StudentListItem> secTaskStudentAppList;

    public StuSecTaskGroupAppInfoRes() {
    }

    /**
     * Reads values in writeToParcel's order, which differs from the field declaration order. Int
     * and string reads are interleaved; for example, status is read as an int between isSuccess
     * and createTime, so a readString in its place would misalign every later value. A new field
     * must be added at the same position in both methods.
     */
    protected StuSecTaskGroupAppInfoRes(Parcel in) {
        jobStatus = in.readInt();
        id = in.readInt();
        courseId = in.readInt();
        sectionId = in.readInt();
        groupType = in.readString();
        groupNumber = in.readString();
        studentNumberTotal = in.readString();
        groupNumberSurplus = in.readString();
        groupNumberSelected = in.readString();
        groupName = in.readString();
        groupSlogan = in.readString();
        groupImg = in.readString();
        groupScore = in.readString();
        groupComment = in.readString();
        taskLevel = in.readString();
        upLevel = in.readString();
        sectaskhelpId = in.readString();
        isSuccess = in.readString();
        status = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createId = in.readString();
        updateId = in.readString();
        taskStatus = in.readInt();
        lvNumber = in.readInt();
        // The lists come last and in the order they were written: secTaskStudentAppList before
        // secTaskAppList. Each element is rebuilt by its type's CREATOR, so StudentListItem and
        // GuanKaItem must keep their own write and read order matched.
        secTaskStudentAppList = in.createTypedArrayList(StudentListItem.CREATOR);
        secTaskAppList = in.createTypedArrayList(GuanKaItem.CREATOR);

    }

    /**
     * Parcel calls createFromParcel to rebuild one instance and newArray to allocate a null-filled
     * array when reading arrays of this type.
     */
    public static final Creator<StuSecTaskGroupAppInfoRes> CREATOR = new Creator<StuSecTaskGroupAppInfoRes>() {
        @Override
        public StuSecTaskGroupAppInfoRes createFromParcel(Parcel in) {
            return new StuSecTaskGroupAppInfoRes(in);
        }

        @Override
        public StuSecTaskGroupAppInfoRes[] newArray(int size) {
            return new StuSecTaskGroupAppInfoRes[size];
        }
    };

    public int getCourseId() {
        return courseId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupComment() {
        return groupComment;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getGroupNumberSelected() {
        return groupNumberSelected;
    }

    public String getGroupNumberSurplus() {
        return groupNumberSurplus;
    }

    public String getGroupScore() {
        return groupScore;
    }

    public String getGroupSlogan() {
        return groupSlogan;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public int getLvNumber() {
        return lvNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can modify it in place.
     */
    public List<GuanKaItem> getSecTaskAppList() {
        return secTaskAppList;
    }

    public List<StudentListItem> getSecTaskStudentAppList() {
        return secTaskStudentAppList;
    }

    public String getSectaskhelpId() {
        return sectaskhelpId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentNumberTotal() {
        return studentNumberTotal;
    }

    public String getTaskLevel() {
        return taskLevel;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getUpLevel() {
        return upLevel;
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

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupComment(String groupComment) {
        this.groupComment = groupComment;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setGroupNumberSelected(String groupNumberSelected) {
        this.groupNumberSelected = groupNumberSelected;
    }

    public void setGroupNumberSurplus(String groupNumberSurplus) {
        this.groupNumberSurplus = groupNumberSurplus;
    }

    public void setGroupScore(String groupScore) {
        this.groupScore = groupScore;
    }

    public void setGroupSlogan(String groupSlogan) {
        this.groupSlogan = groupSlogan;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setLvNumber(int lvNumber) {
        this.lvNumber = lvNumber;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * object.
     */
    public void setSecTaskAppList(List<GuanKaItem> secTaskAppList) {
        this.secTaskAppList = secTaskAppList;
    }

    public void setSecTaskStudentAppList(List<StudentListItem> secTaskStudentAppList) {
        this.secTaskStudentAppList = secTaskStudentAppList;
    }

    public void setSectaskhelpId(String sectaskhelpId) {
        this.sectaskhelpId = sectaskhelpId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentNumberTotal(String studentNumberTotal) {
        this.studentNumberTotal = studentNumberTotal;
    }

    public void setTaskLevel(String taskLevel) {
        this.taskLevel = taskLevel;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setUpLevel(String upLevel) {
        this.upLevel = upLevel;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 scalar values and then the two lists; flags is not consulted. This sequence is the
     * contract the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(jobStatus);
        dest.writeInt(id);
        dest.writeInt(courseId);
        dest.writeInt(sectionId);
        dest.writeString(groupType);
        dest.writeString(groupNumber);
        dest.writeString(studentNumberTotal);
        dest.writeString(groupNumberSurplus);
        dest.writeString(groupNumberSelected);
        dest.writeString(groupName);
        dest.writeString(groupSlogan);
        dest.writeString(groupImg);
        dest.writeString(groupScore);
        dest.writeString(groupComment);
        dest.writeString(taskLevel);
        dest.writeString(upLevel);
        dest.writeString(sectaskhelpId);
        dest.writeString(isSuccess);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createId);
        dest.writeString(updateId);
        dest.writeInt(taskStatus);
        dest.writeInt(lvNumber);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList turns back
        // into null. An empty list round-trips as empty.
        dest.writeTypedList(secTaskStudentAppList);
        dest.writeTypedList(secTaskAppList);

    }
}
