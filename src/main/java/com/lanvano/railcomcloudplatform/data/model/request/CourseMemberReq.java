/*
 * Holds a school id and a course id, both passed to the constructor in that order. Each is
 * readable through a getter and replaceable through a setter that returns this object for
 * chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseMemberReq {
    private String schoolId;
    private String courseId;

    public CourseMemberReq(String schoolId, String courseId) {
        this.schoolId = schoolId;
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public CourseMemberReq setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseMemberReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
