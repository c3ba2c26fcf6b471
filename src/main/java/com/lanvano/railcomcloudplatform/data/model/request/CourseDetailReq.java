/*
 * Holds school, student and course id strings plus an integer type, all set in the constructor.
 * The three strings have getters and chainable setters, while type can be set only through the
 * constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseDetailReq {
    private String schoolId;
    private String stuId;
    private String courseId;
    private int type;

    /**
     * Because type is a plain int, callers cannot leave it unspecified and must pass some value.
     */
    public CourseDetailReq(String schoolId, String stuId, String courseId, int type) {
        this.schoolId = schoolId;
        this.stuId = stuId;
        this.courseId = courseId;
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuId() {
        return stuId;
    }

    public CourseDetailReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseDetailReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public CourseDetailReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }
}
