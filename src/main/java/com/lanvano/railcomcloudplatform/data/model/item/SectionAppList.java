/*
 * Holds one section record and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes two ints, twenty strings and then the file list, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Most setters return
 * this for chaining, while setFileList, setIsTask and setTaskStatus return void.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SectionAppList implements Parcelable {
    private String id;
    private String schoolId;
    private String sectionId;
    private String studyLocation;
    private String secNname;
    private String userName;
    private String studyTime;
    private String enrollPersonNumber;
    private String studyPersonNumber;



    private String teacherId;
    private String courseId;
    private String status;
    private String statusStr;
    private String attendanceStatus;
    private String attendanceStatusStr;
    /**
     * A primitive int written with writeInt, so it always crosses the Parcel as a value, never
     * null, unlike the string fields.
     */
    private int taskStatus;
    private String createTime;
    private String updateTime;
    private String createId;
    private String updateId;
    /**
     * Held as a single string, not a list, so it travels through the Parcel as one
     * readString/writeString value.
     */
    private String studentAppList;
    private int isTask;
    /**
     * Each element must be a Parcelable FileListItem, since it is written with writeTypedList and
     * rebuilt with FileListItem.CREATOR.
     */
    private List<FileListItem> fileList;

    /**
     * Leaves strings and fileList null and both ints 0, for building the object through setters.
     */
    public SectionAppList() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel holds no field names,
     * so reading out of order silently shifts every later value. For example, swapping the first
     * two reads would put the written isTask value into taskStatus and vice versa without any
     * error, since both are ints.
     */
    protected SectionAppList(Parcel in) {
        taskStatus = in.readInt();
        isTask = in.readInt();
        id = in.readString();
        schoolId = in.readString();
        sectionId = in.readString();
        studyLocation = in.readString();
        secNname = in.readString();
        userName = in.readString();
        studyTime = in.readString();
        enrollPersonNumber = in.readString();
        studyPersonNumber = in.readString();
        teacherId = in.readString();
        courseId = in.readString();
        status = in.readString();
        statusStr = in.readString();
        attendanceStatus = in.readString();
        attendanceStatusStr = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        createId = in.readString();
        updateId = in.readString();
        studentAppList = in.readString();
        // createTypedArrayList reads the count written by writeTypedList; a null list was written
        // as -1 and comes back as null, and an empty list comes back as an empty ArrayList.
        fileList = in.createTypedArrayList(FileListItem.CREATOR);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<SectionAppList> CREATOR = new Creator<SectionAppList>() {
        @Override
        public SectionAppList createFromParcel(Parcel in) {
            return new SectionAppList(in);
        }

        @Override
        public SectionAppList[] newArray(int size) {
            return new SectionAppList[size];
        }
    };

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getAttendanceStatusStr() {
        return attendanceStatusStr;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnrollPersonNumber() {
        return enrollPersonNumber;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in any later writeToParcel.
     */
    public List<FileListItem> getFileList() {
        return fileList;
    }

    public String getId() {
        return id;
    }

    public int getIsTask() {
        return isTask;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSecNname() {
        return secNname;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStudentAppList() {
        return studentAppList;
    }

    public String getStudyLocation() {
        return studyLocation;
    }

    public String getStudyPersonNumber() {
        return studyPersonNumber;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public SectionAppList setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

    public SectionAppList setAttendanceStatusStr(String attendanceStatusStr) {
        this.attendanceStatusStr = attendanceStatusStr;
        return this;
    }

    public SectionAppList setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public SectionAppList setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public SectionAppList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SectionAppList setEnrollPersonNumber(String enrollPersonNumber) {
        this.enrollPersonNumber = enrollPersonNumber;
        return this;
    }

    /**
     * Stores the given list reference as is; passing null is allowed and is written to a Parcel as
     * a null list.
     */
    public void setFileList(List<FileListItem> fileList) {
        this.fileList = fileList;
    }

    public SectionAppList setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unlike most setters here, returns void, so it cannot sit in a setter chain.
     */
    public void setIsTask(int isTask) {
        this.isTask = isTask;
    }

    public SectionAppList setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public SectionAppList setSecNname(String secNname) {
        this.secNname = secNname;
        return this;
    }

    public SectionAppList setSectionId(String sectionId) {
        this.sectionId = sectionId;
        return this;
    }

    public SectionAppList setStatus(String status) {
        this.status = status;
        return this;
    }

    public SectionAppList setStatusStr(String statusStr) {
        this.statusStr = statusStr;
        return this;
    }

    public SectionAppList setStudentAppList(String studentAppList) {
        this.studentAppList = studentAppList;
        return this;
    }

    public SectionAppList setStudyLocation(String studyLocation) {
        this.studyLocation = studyLocation;
        return this;
    }

    public SectionAppList setStudyPersonNumber(String studyPersonNumber) {
        this.studyPersonNumber = studyPersonNumber;
        return this;
    }

    public SectionAppList setStudyTime(String studyTime) {
        this.studyTime = studyTime;
        return this;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public SectionAppList setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public SectionAppList setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public SectionAppList setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public SectionAppList setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the written content contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskStatus);
        dest.writeInt(isTask);
        dest.writeString(id);
        dest.writeString(schoolId);
        dest.writeString(sectionId);
        dest.writeString(studyLocation);
        dest.writeString(secNname);
        dest.writeString(userName);
        dest.writeString(studyTime);
        dest.writeString(enrollPersonNumber);
        dest.writeString(studyPersonNumber);
        dest.writeString(teacherId);
        dest.writeString(courseId);
        dest.writeString(status);
        dest.writeString(statusStr);
        dest.writeString(attendanceStatus);
        dest.writeString(attendanceStatusStr);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createId);
        dest.writeString(updateId);
        dest.writeString(studentAppList);
        dest.writeTypedList(fileList);
    }
}
