/*
 * Carries a single student identifier, set at construction and replaceable through a setter that
 * returns the same object so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ActivitycardListReq {
    private String studentId;

    public ActivitycardListReq(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public ActivitycardListReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
