/*
 * Holds page and row counts from the constructor, with schoolId null until its setter is called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TeacherListReq {

    private String schoolId;
    private int page;
    private int rows;

    public TeacherListReq(int page,int rows){
        this.page = page;
        this.rows = rows;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
