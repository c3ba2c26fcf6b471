/*
 * Carries four string values (student, school, question and object type identifiers), all set by
 * the constructor and stored without checks, so null or empty values pass through unchanged.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QuestionTeacherListReq {
    private String stuId;
    private String schoolId;
    private String quesId;
    private String objectType;

    /**
     * Argument order matters because all four parameters are strings; swapping quesId and
     * objectType compiles without error and stores each value in the wrong field.
     */
    public QuestionTeacherListReq(String stuId,String schoolId,String quesId,String objectType){
        this.stuId = stuId;
        this.schoolId = schoolId;
        this.quesId = quesId;
        this.objectType = objectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getQuesId() {
        return quesId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuId() {
        return stuId;
    }

    /**
     * Each setter returns this, so several can be chained in one expression.
     */
    public QuestionTeacherListReq setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public QuestionTeacherListReq setQuesId(String quesId) {
        this.quesId = quesId;
        return this;
    }

    public QuestionTeacherListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public QuestionTeacherListReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }
}
