/*
 * Wraps a single student id, set once in the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PrizeCodeByIdStudentIdReq {
    private String studentId;

    public PrizeCodeByIdStudentIdReq(String studentId) {
        this.studentId = studentId;
    }
}
