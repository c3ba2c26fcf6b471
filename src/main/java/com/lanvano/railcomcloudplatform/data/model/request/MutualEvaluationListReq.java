/*
 * Starts from a status filter, whose codes are listed on the field, and takes the student and
 * school ids through setters, which leave them null if skipped.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MutualEvaluationListReq {
    private int status;//0全部 1已评价 2未评价
    private String stuId;
    private String schoolId;

    public MutualEvaluationListReq(int status) {
        this.status = status;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
