/*
 * Names an activity by integer id at construction; the student id stays null until setStudentId
 * runs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class FiveActivityReq {
    private int activityId;
    private String studentId;

    public FiveActivityReq(int activityId) {
        this.activityId = activityId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
