/*
 * Holds a student record with plain accessors and no validation: an int id, a string number, a
 * name, an image value, a school name, grade and class numbers, a status and four counts.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class StudentInfoRes {
    /**
     * The int fields default to 0 when never set, so a count of 0 and an absent count look the
     * same.
     */
    private int studentId;
    /**
     * studentNo is a string kept separate from the int studentId; nothing here links or checks the
     * two.
     */
    private String studentNo;
    private String studentName;
    private String studentImage;
    private String schoolName;
    private int grade;
    private int studentClass;
    private int status;
    /**
     * courseSize, cardSize, medalSize and punchSize are plain ints set by callers; nothing here
     * derives them from a collection.
     */
    private int courseSize;
    private int cardSize;
    private int medalSize;
    private int punchSize;


    public int getCardSize() {
        return cardSize;
    }

    public int getCourseSize() {
        return courseSize;
    }

    public int getGrade() {
        return grade;
    }

    public int getMedalSize() {
        return medalSize;
    }

    public int getPunchSize() {
        return punchSize;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentClass() {
        return studentClass;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getStudentImage() {
        return studentImage;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setCardSize(int cardSize) {
        this.cardSize = cardSize;
    }

    public void setCourseSize(int courseSize) {
        this.courseSize = courseSize;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setMedalSize(int medalSize) {
        this.medalSize = medalSize;
    }

    public void setPunchSize(int punchSize) {
        this.punchSize = punchSize;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentClass(int studentClass) {
        this.studentClass = studentClass;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    /**
     * Unlike the other setters, this returns the object, so it can be chained, e.g.
     * res.setStudentImage(url).getStudentName().
     */
    public StudentInfoRes setStudentImage(String studentImage) {
        this.studentImage = studentImage;
        return this;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
