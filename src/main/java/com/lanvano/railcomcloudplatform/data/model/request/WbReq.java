/*
 * Names one release by id, with student and school ids added later through setters; with no
 * getters, its fields can be read from outside only by reflection.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WbReq {
    private String stuId;
    private int wbReleaseId;
    private String schoolId;

    public WbReq(int wbReleaseId) {
        this.wbReleaseId =wbReleaseId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
