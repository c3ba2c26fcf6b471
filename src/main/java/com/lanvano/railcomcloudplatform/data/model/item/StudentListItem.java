/*
 * Carries one student row, mostly as strings plus a selection flag and an integer score, and makes
 * it Parcelable so it can pass between Android components. Most setters return this, so values can
 * be chained, e.g. new StudentListItem().setId("7").setStuName("A"); setJobName returns nothing
 * and so cannot sit inside such a chain. The Parcel constructor and writeToParcel share one fixed
 * field order. That order follows writeToParcel rather than the declaration order below, so both
 * methods must be edited together.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentListItem implements Parcelable {

    /**
     * Each field here gets its own slot in the parcel. Pairs with similar names, such as stuNo and
     * studentNo or stuName and studentName, are separate values and are copied independently.
     */
    private String id;
    private String studentId;
    private String stuNo;
    private String studentNo;
    private String stuName;
    private String studentName;
    private String parentId;
    private String schoolId;
    private String grade;
    private String studentClass;
    private String status;
    private String createTime;
    private String updateTime;
    private String createId;
    private String updateId;
    private String password;
    private String data;
    private String courseId;
    private String sectionId;
    private String attendanceStatus;
    private String attendanceStatusStr;
    /**
     * A plain boolean, false by default; in the parcel it takes one byte, 1 for true and 0 for
     * false.
     */
    private boolean isSelect;
    private String groupId;
    private String type;
    private String jobType;
    private String jobName;
    private String stuComment;
    private String stuImage;
    /**
     * A primitive int, so it reads 0 until it is set, rather than null like the string fields.
     */
    private int stuScore;
    private String studentNumber;
    private String taskOrder;
    private String isSub;

    /**
     * All fields start unset: strings null, isSelect false, stuScore 0.
     */
    public StudentListItem() {
    }


    /**
     * Rebuilds the object by reading the values back in exactly the order writeToParcel wrote
     * them. Each read must also match the written type (readString, readByte or readInt), or every
     * later field gets the wrong bytes.
     */
    protected StudentListItem(Parcel in) {
        id = in.readString();
        studentId = in.readString();
        stuNo = in.readString();
        studentNo = in.readString();
        stuName = in.readString();
        studentName = in.readString();
        parentId = in.readString();
        schoolId = in.readString();
        grade = in.readString();
        studentClass = in.readString();
        status = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        createId = in.readString();
        updateId = in.readString();
        password = in.readString();
        data = in.readString();
        courseId = in.readString();
        sectionId = in.readString();
        attendanceStatus = in.readString();
        attendanceStatusStr = in.readString();
        // Any nonzero byte becomes true, so a written 1 restores true and a written 0 restores
        // false.
        isSelect = in.readByte() != 0;
        groupId = in.readString();
        type = in.readString();
        jobType = in.readString();
        jobName = in.readString();
        // From here the order departs from the declarations: stuScore, studentNumber, stuComment,
        // taskOrder, isSub and finally stuImage, matching the tail of writeToParcel.
        stuScore = in.readInt();
        studentNumber = in.readString();
        stuComment = in.readString();
        taskOrder = in.readString();
        isSub = in.readString();
        stuImage = in.readString();
    }

    /**
     * The factory Android uses to rebuild instances from a Parcel; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<StudentListItem> CREATOR = new Creator<StudentListItem>() {
        @Override
        public StudentListItem createFromParcel(Parcel in) {
            return new StudentListItem(in);
        }

        @Override
        public StudentListItem[] newArray(int size) {
            return new StudentListItem[size];
        }
    };

    /**
     * The getters below return the stored value directly; nothing is computed or defaulted.
     */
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

    public String getData() {
        return data;
    }

    public String getGrade() {
        return grade;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPassword() {
        return password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStatus() {
        return status;
    }

    public String getStuName() {
        return stuName;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getType() {
        return type;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The getter for the selection flag is named isSelect and returns a primitive, so it never
     * yields null.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setters from here on return this, so several can be chained in one expression.
     */
    public StudentListItem setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

    public StudentListItem setAttendanceStatusStr(String attendanceStatusStr) {
        this.attendanceStatusStr = attendanceStatusStr;
        return this;
    }

    public StudentListItem setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public StudentListItem setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public StudentListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public StudentListItem setData(String data) {
        this.data = data;
        return this;
    }

    public StudentListItem setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public StudentListItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public StudentListItem setId(String id) {
        this.id = id;
        return this;
    }

    public StudentListItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public StudentListItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public StudentListItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public StudentListItem setSectionId(String sectionId) {
        this.sectionId = sectionId;
        return this;
    }

    /**
     * Sets the flag read by isSelect; the parameter name differs from the field, so no this
     * qualifier is needed.
     */
    public StudentListItem setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public StudentListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public StudentListItem setStuName(String stuName) {
        this.stuName = stuName;
        return this;
    }

    public StudentListItem setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public StudentListItem setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public StudentListItem setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public StudentListItem setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public StudentListItem setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public StudentListItem setType(String type) {
        this.type = type;
        return this;
    }

    public StudentListItem setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public StudentListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getJobType() {
        return jobType;
    }

    public StudentListItem setJobType(String jobType) {
        this.jobType = jobType;
        return this;
    }

    public String getJobName() {
        return jobName;
    }

    /**
     * Returns void, unlike its neighbours, so a chain of setters has to end before this call or
     * call it on its own.
     */
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getStuScore() {
        return stuScore;
    }

    /**
     * Any int is stored as given; no range is checked.
     */
    public StudentListItem setStuScore(int stuScore) {
        this.stuScore = stuScore;
        return this;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public StudentListItem setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
        return this;
    }

    public String getStuComment() {
        return stuComment;
    }

    public StudentListItem setStuComment(String stuComment) {
        this.stuComment = stuComment;
        return this;
    }

    public String getTaskOrder() {
        return taskOrder;
    }

    public StudentListItem setTaskOrder(String taskOrder) {
        this.taskOrder = taskOrder;
        return this;
    }

    public String getIsSub() {
        return isSub;
    }

    public StudentListItem setIsSub(String isSub) {
        this.isSub = isSub;
        return this;
    }

    public String getStuImage() {
        return stuImage;
    }

    public StudentListItem setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(studentId);
        dest.writeString(stuNo);
        dest.writeString(studentNo);
        dest.writeString(stuName);
        dest.writeString(studentName);
        dest.writeString(parentId);
        dest.writeString(schoolId);
        dest.writeString(grade);
        dest.writeString(studentClass);
        dest.writeString(status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createId);
        dest.writeString(updateId);
        dest.writeString(password);
        dest.writeString(data);
        dest.writeString(courseId);
        dest.writeString(sectionId);
        dest.writeString(attendanceStatus);
        dest.writeString(attendanceStatusStr);
        // The boolean is stored as a byte through writeByte; the constructor turns it back with !=
        // 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(groupId);
        dest.writeString(type);
        dest.writeString(jobType);
        dest.writeString(jobName);
        // stuScore is written between jobName and studentNumber, not in declaration order. Moving
        // it on only one side would misread every remaining string.
        dest.writeInt(stuScore);
        dest.writeString(studentNumber);
        dest.writeString(stuComment);
        dest.writeString(taskOrder);
        dest.writeString(isSub);
        // This is the last value written, so it is also the last one the constructor reads.
        dest.writeString(stuImage);
    }
}
