/*
 * Carries one course rating by a student: an int star level, text content and the school id, all
 * given at once to the constructor with no setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PublishEvaluationReq {
    private String courseId;
    private String studentId;
    private int star;//星级
    private String content;//评价内容
    private String schoolId;

    public PublishEvaluationReq(String courseId, String studentId, int star, String content, String schoolId) {
        this.courseId = courseId;
        this.studentId = studentId;
        this.star = star;
        this.content = content;
        this.schoolId = schoolId;
    }
}
