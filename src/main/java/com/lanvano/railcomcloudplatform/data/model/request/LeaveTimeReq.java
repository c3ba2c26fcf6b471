/*
 * Bundles a school id, student id and grade, all set once in the constructor and never changed
 * afterward.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class LeaveTimeReq {
    private String schoolId;
    private String stuId;
    private String grade;

    public LeaveTimeReq(String schoolId, String stuId, String grade) {
        this.schoolId = schoolId;
        this.stuId = stuId;
        this.grade = grade;
    }
}
