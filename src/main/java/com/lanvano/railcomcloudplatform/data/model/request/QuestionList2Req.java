/*
 * Holds a school id, a student id and a status string, set once by the constructor with no
 * setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class QuestionList2Req {
    private String schoolId;
    private String stuId;
    private String status;//0 未答

    public QuestionList2Req(String schoolId, String stuId, String status) {
        this.schoolId = schoolId;
        this.stuId = stuId;
        this.status = status;
    }
}
