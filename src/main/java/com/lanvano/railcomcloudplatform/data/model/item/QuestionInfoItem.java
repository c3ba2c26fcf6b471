/*
 * Holds the fields of one question entry as plain mutable properties with getters and void
 * setters, so values are set one statement at a time rather than chained. Times are kept as raw
 * strings and never parsed here.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class QuestionInfoItem {
    private String endTime;
    /**
     * A primitive int, so an instance whose id was never set reports 0 rather than null.
     */
    private int id;
    /**
     * Like studentSour and teacherSour, a primitive double that defaults to 0.0 when unset, so an
     * unset value cannot be told apart from a real zero.
     */
    private double parentSour;
    private String quesParContent;

    private String quesStuContent;
    private String quesTtile;
    private String schoolId;
    /**
     * Stored as given; nothing here checks it against endTime.
     */
    private String startTime;
    private double studentSour;
    private double teacherSour;

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public double getParentSour() {
        return parentSour;
    }

    public String getQuesParContent() {
        return quesParContent;
    }

    public String getQuesStuContent() {
        return quesStuContent;
    }

    public String getQuesTtile() {
        return quesTtile;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getStudentSour() {
        return studentSour;
    }

    public double getTeacherSour() {
        return teacherSour;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentSour(double parentSour) {
        this.parentSour = parentSour;
    }

    public void setQuesParContent(String quesParContent) {
        this.quesParContent = quesParContent;
    }

    public void setQuesStuContent(String quesStuContent) {
        this.quesStuContent = quesStuContent;
    }

    public void setQuesTtile(String quesTtile) {
        this.quesTtile = quesTtile;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentSour(double studentSour) {
        this.studentSour = studentSour;
    }

    public void setTeacherSour(double teacherSour) {
        this.teacherSour = teacherSour;
    }
}
