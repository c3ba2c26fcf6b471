/*
 * Names a course by id at construction; the student id is attached afterwards and stays null until
 * set.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class EnrollCourseReq {
    private String courseId;
    private String studentId;

    public EnrollCourseReq(String courseId) {
        this.courseId = courseId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
