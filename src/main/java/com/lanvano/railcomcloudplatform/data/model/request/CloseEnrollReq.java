/*
 * Names an enrollment by id at construction; the student id is attached later and stays null until
 * set.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CloseEnrollReq {
    private String enrollId;
    private String studentId;

    public CloseEnrollReq(String enrollId) {
        this.enrollId = enrollId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
