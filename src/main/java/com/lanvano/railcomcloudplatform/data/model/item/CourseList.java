/*
 * Holds one course row in thirty-three fields, all but one of them Strings, covering ids, counts,
 * times, descriptive text and creation and update details. Every setter returns this, so a full
 * object can be built in one chained expression such as new
 * CourseList().setCourseId(id).setCourseName(name).setStatus(s). Unlike CourseItem, count-like
 * values such as classNumber, enrollNumber and surplusNumber are kept as text. Callers must parse
 * them before doing arithmetic and must handle null or non-numeric text themselves.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CourseList {

    private String address ;
    /**
     * Kept as a String even though it is a count. A value of "30" must go through Integer.parseInt
     * before it can be compared with enrollNumber, and parseInt throws NumberFormatException on
     * null or non-digit text.
     */
    private String classNumber ;
    /**
     * courseStartTime, courseEndTime, startTime and endTime are four separate Strings, and none is
     * derived from another. Code reading a time must pick the exact field it means.
     */
    private String courseEndTime ;
    /**
     * This is the only int field in the class, so it reads 0 when never set, whereas every other
     * field reads null.
     */
    private int courseEnrollStatus ;
    /**
     * courseId and id are separate fields set independently; nothing here requires them to match.
     */
    private String courseId ;
    private String courseName ;
    private String courseStartTime ;
    private String courseState ;
    private String coursetypeId ;
    /**
     * createId and createTime are separate from updateId and updateTime; setting the update pair
     * leaves the create pair untouched.
     */
    private String createId ;
    private String createTime ;
    private String endTime ;
    private String enrollNumber ;
    private String grade ;
    private String id ;
    private String ifExcellent ;
    private String ifRecommend ;
    private String image ;
    private String introduce ;
    private String lessons ;
    private String lessonsStr ;
    private String photo ;
    private String schoolId ;
    /**
     * sort is a String, so ordering by it with String comparison compares text, not numbers: "10"
     * comes before "9".
     */
    private String sort ;
    private String startTime ;
    /**
     * status, courseState and ifExcellent are text here while the same names are ints in
     * CourseItem. Copying between the two classes needs an explicit conversion such as
     * String.valueOf or Integer.parseInt.
     */
    private String status ;
    private String surplusNumber ;
    private String teacherId ;
    private String teacherIntroduce ;
    private String teacherName ;
    private String updateId ;
    private String updateTime ;
    private String userName ;

    public String getAddress() {
        return address;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public int getCourseEnrollStatus() {
        return courseEnrollStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public String getCourseState() {
        return courseState;
    }

    public String getCoursetypeId() {
        return coursetypeId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnrollNumber() {
        return enrollNumber;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIfExcellent() {
        return ifExcellent;
    }

    public String getIfRecommend() {
        return ifRecommend;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLessons() {
        return lessons;
    }

    public String getLessonsStr() {
        return lessonsStr;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public String getTeacherName() {
        return teacherName;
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

    /**
     * Each setter stores its argument unchanged and returns this, which allows the chained
     * construction. No setter trims, validates or rejects null.
     */
    public CourseList setAddress(String address) {
        this.address = address;
        return this;
    }

    public CourseList setClassNumber(String classNumber) {
        this.classNumber = classNumber;
        return this;
    }

    public CourseList setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
        return this;
    }

    public CourseList setCourseEnrollStatus(int courseEnrollStatus) {
        this.courseEnrollStatus = courseEnrollStatus;
        return this;
    }

    public CourseList setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseList setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public CourseList setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
        return this;
    }

    public CourseList setCourseState(String courseState) {
        this.courseState = courseState;
        return this;
    }

    public CourseList setCoursetypeId(String coursetypeId) {
        this.coursetypeId = coursetypeId;
        return this;
    }

    public CourseList setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public CourseList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public CourseList setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public CourseList setEnrollNumber(String enrollNumber) {
        this.enrollNumber = enrollNumber;
        return this;
    }

    public CourseList setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public CourseList setId(String id) {
        this.id = id;
        return this;
    }

    public CourseList setIfExcellent(String ifExcellent) {
        this.ifExcellent = ifExcellent;
        return this;
    }

    public CourseList setIfRecommend(String ifRecommend) {
        this.ifRecommend = ifRecommend;
        return this;
    }

    public CourseList setImage(String image) {
        this.image = image;
        return this;
    }

    public CourseList setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public CourseList setLessons(String lessons) {
        this.lessons = lessons;
        return this;
    }

    public CourseList setLessonsStr(String lessonsStr) {
        this.lessonsStr = lessonsStr;
        return this;
    }

    public CourseList setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public CourseList setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public CourseList setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public CourseList setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public CourseList setStatus(String status) {
        this.status = status;
        return this;
    }

    public CourseList setSurplusNumber(String surplusNumber) {
        this.surplusNumber = surplusNumber;
        return this;
    }

    public CourseList setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public CourseList setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
        return this;
    }

    public CourseList setTeacherName(String teacherName) {
        this.teacherName = teacherName;
        return this;
    }

    public CourseList setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public CourseList setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public CourseList setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
