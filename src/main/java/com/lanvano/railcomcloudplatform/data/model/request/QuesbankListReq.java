/*
 * Identifies a questionnaire for a given student and school, with quesType choosing the student or
 * parent form; all four fields are set once at construction.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QuesbankListReq {
    private String stuId;
    private String schoolId;
    private String quesId;//问卷id
    private String quesType;//1 学生问卷，2 家长问卷

    public QuesbankListReq(String stuId, String schoolId, String quesId, String quesType) {
        this.stuId = stuId;
        this.schoolId = schoolId;
        this.quesId = quesId;
        this.quesType = quesType;
    }
}
