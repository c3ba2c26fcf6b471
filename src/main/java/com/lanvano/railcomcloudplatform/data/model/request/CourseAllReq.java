/*
 * Holds a school id and a student id, set only through the constructor, with no getters or
 * setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseAllReq {
    private String schoolId;
    private String studentId;

    public CourseAllReq(String schoolId, String studentId) {
        this.schoolId = schoolId;
        this.studentId = studentId;
    }
}
