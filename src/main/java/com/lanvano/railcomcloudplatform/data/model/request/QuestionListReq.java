/*
 * Holds a student identifier and a school identifier as strings, both supplied at construction;
 * the getters return them unchanged and each setter replaces one value and returns the same
 * object.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QuestionListReq {
    private String stuId;
    private String schoolId;

    public QuestionListReq(String stuId,String schoolId){
        this.stuId =stuId;
        this.schoolId = schoolId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuId() {
        return stuId;
    }

    public QuestionListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public QuestionListReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }
}
