/*
 * Only the evaluation id is required at construction. Grade, student id and class each come from
 * their own setter and stay null if it is never called, so callers set whichever values the query
 * needs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MutualEvalTeacherListReq {
    private int meId;//互评id
    private String stuId;
    private String grade;
    private String studentClass;

    public MutualEvalTeacherListReq(int meId) {
        this.meId = meId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }
}
