/*
 * Built from two int identifiers that have no getters or setters after construction; the student
 * number and student id start as null and are filled in through the void setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReceiveCardReq {
    private String stuNo;
    private String studentId;
    private int activityId;
    private int id;

    public ReceiveCardReq(int activityId,int id){
        this.activityId = activityId;
        this.id = id;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
