/*
 * Names a questionnaire by id together with the student and the school, all three fixed in the
 * constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QuestionInfoReq {
    private String stuId;
    private String schoolId;
    private String quesId;//问卷id

    public QuestionInfoReq(String stuId, String schoolId, String quesId) {
        this.stuId = stuId;
        this.schoolId = schoolId;
        this.quesId = quesId;
    }
}
