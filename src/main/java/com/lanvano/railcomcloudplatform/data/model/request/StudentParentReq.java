/*
 * Pairs a school id with a student number, both set at construction; getters read them back and
 * each setter replaces one value and returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class StudentParentReq {

    private String schoolId;
    private String stuNo;

    public StudentParentReq(String schoolId,String stuNo){
        this.schoolId = schoolId;
        this.stuNo = stuNo;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuNo() {
        return stuNo;
    }

    public StudentParentReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public StudentParentReq setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }
}
