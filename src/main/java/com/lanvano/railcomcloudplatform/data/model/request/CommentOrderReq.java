/*
 * Holds group id, level id and student id strings, supplied together to the constructor and
 * afterwards readable or replaceable. The setters return this object so updates can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CommentOrderReq {
    private String groupId;
    private String levelId;
    private String studentId;

    /**
     * Values are kept exactly as passed, with no null or blank checks.
     */
    public CommentOrderReq(String groupId, String levelId, String studentId) {
        this.groupId = groupId;
        this.levelId = levelId;
        this.studentId = studentId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getStudentId() {
        return studentId;
    }

    public CommentOrderReq setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public CommentOrderReq setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public CommentOrderReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
