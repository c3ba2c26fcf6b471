/*
 * Fixes page and rows at construction; school id and student id stay null until their void setters
 * are called.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CourseTypeListReq {
    private int page;
    private int rows;
    private String schoolId;
    private String stuId;

    public CourseTypeListReq(int page, int rows) {
        this.page = page;
        this.rows = rows;

    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
