/*
 * Identifies a peer evaluation by its numeric id plus a course, a teacher and an int flag from the
 * constructor. The student id is optional and stays null until setStuId runs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class MutualEvalContentReq {
    private int meId;//互评id
    private String courseId;
    private String teacherId;
    private int ifSubject;
    private String stuId;

    public MutualEvalContentReq(int meId, String courseId, String teacherId, int ifSubject) {
        this.meId = meId;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.ifSubject = ifSubject;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
