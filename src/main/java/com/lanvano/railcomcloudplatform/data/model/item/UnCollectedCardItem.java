/*
 * Holds one card record as a mutable bean with fifteen private fields. Each field has a getter
 * that returns it and a void setter that replaces it, with no checks or logic in between. Unset
 * int fields read as 0. Unset String and Object fields read as null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class UnCollectedCardItem {

    private int activityCardId;
    private int activityId;
    /**
     * courseId is typed Object, so its getter returns whatever was stored and callers must test or
     * cast it before use. The same holds for givingId, moralId, receiveTime, synthesisId and
     * synthesisTime.
     */
    private Object courseId;
    /**
     * createTime is held as plain text and is never parsed, so any format passes through
     * unchanged.
     */
    private String createTime;
    private Object givingId;
    private int id;
    private int issueType;
    private Object moralId;
    private Object receiveTime;
    private String remarks;
    /**
     * status has no range check. Its unset default of 0 is also a value that can be stored, so the
     * bean cannot tell "never set" from "set to 0".
     */
    private int status;
    private int studentId;
    private Object synthesisId;
    private Object synthesisTime;
    private int userId;

    public int getActivityCardId() {
        return activityCardId;
    }

    public int getActivityId() {
        return activityId;
    }

    public Object getCourseId() {
        return courseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getGivingId() {
        return givingId;
    }

    public int getId() {
        return id;
    }

    public int getIssueType() {
        return issueType;
    }

    public Object getMoralId() {
        return moralId;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public int getStudentId() {
        return studentId;
    }

    public Object getSynthesisId() {
        return synthesisId;
    }

    public Object getSynthesisTime() {
        return synthesisTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The setters return void, unlike the chaining setters of WbActivityItem, so calls on this
     * class cannot be chained.
     */
    public void setActivityCardId(int activityCardId) {
        this.activityCardId = activityCardId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Setters for the Object-typed fields accept any type, including null, and later reads return
     * that same reference.
     */
    public void setCourseId(Object courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGivingId(Object givingId) {
        this.givingId = givingId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public void setMoralId(Object moralId) {
        this.moralId = moralId;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setSynthesisId(Object synthesisId) {
        this.synthesisId = synthesisId;
    }

    public void setSynthesisTime(Object synthesisTime) {
        this.synthesisTime = synthesisTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
