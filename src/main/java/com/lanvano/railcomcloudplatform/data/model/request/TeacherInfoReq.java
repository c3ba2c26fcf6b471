/*
 * Holds a teacher id int from the constructor; schoolId remains null until setSchoolId supplies
 * it.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TeacherInfoReq {

    private String schoolId;
    private int teacherId;

    public TeacherInfoReq(int teacherId){
        this.teacherId = teacherId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
