/*
 * Holds course, student and school id strings, readable through getters and replaceable through
 * setters that return this object for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseEvalListAndJudgeIfEvaluateReq {
    private String courseId;
    private String stuId;
    private String schoolId;

    /**
     * Parameters run course, student, school, matching the field order. All three are Strings, so
     * the compiler does not catch them being passed in the wrong order.
     */
    public CourseEvalListAndJudgeIfEvaluateReq(String courseId, String stuId, String schoolId) {
        this.courseId = courseId;
        this.stuId = stuId;
        this.schoolId = schoolId;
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

    public CourseEvalListAndJudgeIfEvaluateReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseEvalListAndJudgeIfEvaluateReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public CourseEvalListAndJudgeIfEvaluateReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }
}
