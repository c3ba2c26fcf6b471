/*
 * Holds an activity id, student id and student number as strings, readable through getters and
 * replaceable through setters that return this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UrlReq {
    private String activityId;
    private String stuNo;
    private String studentId;

    /**
     * Parameters come in the order activityId, studentId, stuNo, while the fields are declared
     * activityId, stuNo, studentId; all are strings, so a swapped call compiles without warning.
     */
    public UrlReq(String activityId,String studentId,String stuNo){
        this.activityId = activityId;
        this.studentId = studentId;
        this.stuNo = stuNo;
    }


    public String getActivityId() {
        return activityId;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getStudentId() {
        return studentId;
    }

    public UrlReq setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    public UrlReq setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public UrlReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
