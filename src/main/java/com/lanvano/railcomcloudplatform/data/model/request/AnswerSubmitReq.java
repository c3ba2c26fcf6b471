/*
 * Describes submitted answers in two shapes. One is a single topic answer carrying topic id, score
 * and answer text. The other is a section-and-group wrapper whose list holds further instances of
 * this same class.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import java.util.List;

public class AnswerSubmitReq {

    private String answer;
    private String optionId;
    private int score;
    private int sectionId;
    private int groupId;
    private int topicId;
    private String submitAnswer;
    private String studentId;
    private List<AnswerSubmitReq> sectionTopicAnswerLogAppList;

    /**
     * Leaves sectionId and groupId at 0, and leaves the other String fields and the nested list
     * null until a setter fills them.
     */
    public AnswerSubmitReq(int topicId, int score, String answer) {
        this.topicId = topicId;
        this.score = score;
        this.answer = answer;
    }

    /**
     * Leaves topicId and score at 0 and the answer text null; the nested list stays null until
     * setSectionTopicAnswerLogAppList is called.
     */
    public AnswerSubmitReq(int sectionId, int groupId) {
        this.sectionId = sectionId;
        this.groupId = groupId;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to it changes this object;
     * the result is null if the list was never set.
     */
    public List<AnswerSubmitReq> getSectionTopicAnswerLogAppList() {
        return sectionTopicAnswerLogAppList;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setSectionTopicAnswerLogAppList(List<AnswerSubmitReq> sectionTopicAnswerLogAppList) {
        this.sectionTopicAnswerLogAppList = sectionTopicAnswerLogAppList;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubmitAnswer(String submitAnswer) {
        this.submitAnswer = submitAnswer;
    }
}
