/*
 * Holds one entry of fourteen fields mixing int identifiers and counts with string text and times,
 * each exposed through a plain getter and a void setter with no validation or conversion.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SingUpHistoryItem {

    /**
     * address and studyLocation are separate fields; both are stored as given and neither is
     * derived from the other.
     */
    private String address;
    private int classNumber;
    private int courseEnrollNum;
    /**
     * courseId is an int here, while Recommend and SectionAppList keep courseId as a String, so
     * moving a value between them needs parsing or formatting.
     */
    private int courseId;
    private String courseName;
    /**
     * A string, not a boolean, so any value the caller assigns is kept as is.
     */
    private String enrollFlag;
    private int enrollId;
    /**
     * Kept as a raw string; no date parsing or format check happens here.
     */
    private String enrollTime;
    private String lessonsStr;
    /**
     * status and statusStr are set independently; nothing keeps the text in step with the number,
     * so a caller changing one must also set the other.
     */
    private int status;
    private String statusStr;
    private int studentId;
    private String studyLocation;
    private String teacherName;

    public String getAddress() {
        return address;
    }

    public int getClassNumber() {
        return classNumber;
    }

    public int getCourseEnrollNum() {
        return courseEnrollNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getEnrollFlag() {
        return enrollFlag;
    }

    public int getEnrollId() {
        return enrollId;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public String getLessonsStr() {
        return lessonsStr;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudyLocation() {
        return studyLocation;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClassNumber(int classNumber) {
        this.classNumber = classNumber;
    }

    public void setCourseEnrollNum(int courseEnrollNum) {
        this.courseEnrollNum = courseEnrollNum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEnrollFlag(String enrollFlag) {
        this.enrollFlag = enrollFlag;
    }

    public void setEnrollId(int enrollId) {
        this.enrollId = enrollId;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    public void setLessonsStr(String lessonsStr) {
        this.lessonsStr = lessonsStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudyLocation(String studyLocation) {
        this.studyLocation = studyLocation;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
