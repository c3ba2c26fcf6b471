/*
 * Holds school, grade, class and student strings with page and rows integers for a paged listing.
 * All six come through one constructor, and each has a getter plus a setter that returns this
 * object so changes can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class EnrollAbleCourseListReq {
    private String studentId;
    private String schoolId;
    private String grade;
    private String studentClass;
    private int page;
    private int rows;

    /**
     * The parameter order is school, grade, class, student, page, rows, unlike the field order,
     * which starts with studentId. The compiler treats the four String parameters as
     * interchangeable, so a misordered call still builds.
     */
    public EnrollAbleCourseListReq(String schoolId, String grade, String studentClass, String studentId, int page, int rows) {
        this.schoolId = schoolId;
        this.grade = grade;
        this.studentClass = studentClass;
        this.studentId = studentId;
        this.page = page;
        this.rows = rows;
    }

    public String getGrade() {
        return grade;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentId() {
        return studentId;
    }

    public EnrollAbleCourseListReq setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public EnrollAbleCourseListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public EnrollAbleCourseListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public EnrollAbleCourseListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public EnrollAbleCourseListReq setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public EnrollAbleCourseListReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
