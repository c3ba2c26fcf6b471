/*
 * Fixes page number and page size at construction; the student id remains null until setStudentId
 * is called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class EnrollListReq {
    private int pageNum;
    private int pageSize;
    private String studentId;

    public EnrollListReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
