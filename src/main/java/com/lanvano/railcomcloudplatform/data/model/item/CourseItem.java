/*
 * Holds one course record in twenty-five fields covering its name, schedule, location, teacher,
 * enrollment counts and several status and flag values. Most setters return void, but
 * setCourseEnrollStatus, setEnrollNumber and setSurplusNumber return this. Only those three can be
 * chained, as in item.setEnrollNumber(20).setSurplusNumber(10), and a void setter cannot follow in
 * the same chain. No field is derived from another, so each getter returns exactly what was last
 * set, or 0 and null for fields never set.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CourseItem {

    private String address ;
    /**
     * classNumber, enrollNumber and surplusNumber are independent ints; nothing here keeps them in
     * step with each other. A caller that changes one count must update the others itself, or they
     * will disagree.
     */
    private int classNumber ;
    /**
     * courseEnrollStatus, courseState, status and type are four separate ints with no range check;
     * setting one never changes another.
     */
    private int courseEnrollStatus ;
    private int courseId ;
    private String courseName ;
    private int courseState ;
    private int coursetypeId ;
    /**
     * startTime and endTime are Strings that nothing parses, so their format and order are
     * whatever the caller supplied.
     */
    private String endTime ;
    private int enrollNumber ;
    private String grade ;
    /**
     * ifExcellent and ifRecommend are ints, not booleans, so any int value can be stored; the
     * class does not limit them to particular values.
     */
    private int ifExcellent ;
    private int ifRecommend ;
    private String image ;
    private String introduce ;
    /**
     * lessons and lessonsStr are two independent Strings; setting one does not update the other.
     */
    private String lessons ;
    private String lessonsStr ;
    private String photo ;
    private int schoolId ;
    private String startTime ;
    private int status ;
    private int surplusNumber ;
    private int teacherId ;
    private String teacherIntroduce ;
    private String teacherName ;
    private int type ;

    public String getAddress() {
        return address;
    }

    public int getClassNumber() {
        return classNumber;
    }

    public int getCourseEnrollStatus() {
        return courseEnrollStatus;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseState() {
        return courseState;
    }

    public int getCoursetypeId() {
        return coursetypeId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public String getGrade() {
        return grade;
    }

    public int getIfExcellent() {
        return ifExcellent;
    }

    public int getIfRecommend() {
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

    public int getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSurplusNumber() {
        return surplusNumber;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClassNumber(int classNumber) {
        this.classNumber = classNumber;
    }

    /**
     * Returns this so the call can start or continue a chain, unlike most setters in this class.
     */
    public CourseItem setCourseEnrollStatus(int courseEnrollStatus) {
        this.courseEnrollStatus = courseEnrollStatus;
        return this;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public void setCoursetypeId(int coursetypeId) {
        this.coursetypeId = coursetypeId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the count as given, with no check against surplusNumber or classNumber, then returns
     * this for chaining.
     */
    public CourseItem setEnrollNumber(int enrollNumber) {
        this.enrollNumber = enrollNumber;
        return this;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIfExcellent(int ifExcellent) {
        this.ifExcellent = ifExcellent;
    }

    public void setIfRecommend(int ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLessons(String lessons) {
        this.lessons = lessons;
    }

    public void setLessonsStr(String lessonsStr) {
        this.lessonsStr = lessonsStr;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns this like setEnrollNumber, so both counts can be updated in one expression; negative
     * values are accepted.
     */
    public CourseItem setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
        return this;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
