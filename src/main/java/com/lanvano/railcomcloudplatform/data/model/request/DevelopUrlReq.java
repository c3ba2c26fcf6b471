/*
 * Holds a develop id and a student id, both given to the constructor. Each has a getter and a
 * setter that returns this object, so both can be replaced in one chained call.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class DevelopUrlReq {
    private String developId;
    private String studentId;

    public DevelopUrlReq(String developId, String studentId) {
        this.developId = developId;
        this.studentId = studentId;
    }

    public String getDevelopId() {
        return developId;
    }

    public String getStudentId() {
        return studentId;
    }

    public DevelopUrlReq setDevelopId(String developId) {
        this.developId = developId;
        return this;
    }

    public DevelopUrlReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
