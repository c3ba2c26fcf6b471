/*
 * Holds ten fields describing one question record: the id and two state values as ints, and the
 * code, name, explanation and four timestamps as unparsed strings. The accessors are plain getters
 * and void setters, so calls cannot be chained and nothing is checked or converted.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class CheckHealthyQuestionRes {
    /**
     * An int field, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int    completeState;
    /**
     * The times are kept as raw strings in whatever format the source supplied; any comparison or
     * formatting has to parse them first.
     */
    private String createTime;
    private String endTime;
    private int    id;
    private String questionCode;
    private String questionExplain;
    private String questionName;
    private String startTime;
    /**
     * Kept apart from completeState; the class never relates the two.
     */
    private int    status;
    private String updateTime;

    public int getCompleteState() {
        return completeState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getQuestionExplain() {
        return questionExplain;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public void setQuestionExplain(String questionExplain) {
        this.questionExplain = questionExplain;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
