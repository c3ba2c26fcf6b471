/*
 * Gathers the values of one evaluation entry. Course, teacher, comment text and type, plus integer
 * ids and flags, are fixed by the constructor; grade, class and student id strings are added
 * afterwards through void setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CommitEvaluationReq {
    private String courseId;
    private int meId;
    private int ifSubject;
    private String teacherId;
    private int terms;
    private String comments;
    private String evaluateType;
    private int stuEvalId;

    /**
     * These three stay null until their setters run, because the constructor does not take them.
     */
    private String grade;
    private String studentClass;
    private String stuId;

    public CommitEvaluationReq(String courseId, int meId, int ifSubject, String teacherId,
                               int terms, String comments, String evaluateType, int stuEvalId) {
        this.courseId = courseId;
        this.meId = meId;
        this.ifSubject = ifSubject;
        this.teacherId = teacherId;
        this.terms = terms;
        this.comments = comments;
        this.evaluateType = evaluateType;
        this.stuEvalId = stuEvalId;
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
