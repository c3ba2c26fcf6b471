/*
 * Describes a paged course listing in one of two shapes: by course type id, or by school, state
 * and name. Both student id fields start as empty strings rather than null, while the other String
 * fields stay null until a constructor or setter fills them. Most setters return this object for
 * chaining, but setStudentId returns nothing.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseListReq {
    private int page;
    private int rows;
    private int courseTypeId;
    private String studentId = "";
    private String schoolId;
    private String courseState;
    private String courseName;
    private String stuId = "";

    /**
     * Leaves schoolId, courseState and courseName null.
     */
    public CourseListReq(int page, int rows, int courseTypeId) {
        this.page = page;
        this.rows = rows;
        this.courseTypeId = courseTypeId;
    }

    /**
     * Leaves courseTypeId at 0, since only the other constructor assigns it.
     */
    public CourseListReq(String schoolId, String courseState, String courseName, int page, int rows) {
        this.schoolId = schoolId;
        this.courseState = courseState;
        this.courseName = courseName;
        this.page = page;
        this.rows = rows;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseState() {
        return courseState;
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

    public String getStuId() {
        return stuId;
    }

    public String getStudentId() {
        return studentId;
    }

    public CourseListReq setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public CourseListReq setCourseState(String courseState) {
        this.courseState = courseState;
        return this;
    }

    public CourseListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public CourseListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public CourseListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public CourseListReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }

    /**
     * Returns void, so unlike setStuId it must be called as a separate statement rather than
     * inside a chain.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
