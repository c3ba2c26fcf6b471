/*
 * Holds one topic with its options as a list of AnswerItem, along with the expected answer, score,
 * section and timing values. It is a passive container: the options list is stored and returned by
 * reference. Edits made through getTopicOptions, such as marking an option as selected, therefore
 * change the items held here directly.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class AnswerListItem {

    /**
     * answer : A
     * id : 31
     * ifSetTiming : 1
     * page : 0
     * score : 3
     * sectionId : 39
     * timeLength : 12
     * topicContent : 标题123123123
     * topicId : 31
     * topicName : 1 题目
     * topicOptions : [{"id":49,"option":"A","optionContent":"ABCDEFGABCDEFG","orderNumber":0,"status":1,"topicId":31},{"id":50,"option":"B","optionContent":"1234567","orderNumber":0,"status":1,"topicId":31},{"id":51,"option":"C","optionContent":"aaa","orderNumber":0,"status":1,"topicId":31},{"id":53,"option":"D","optionContent":"dddddd","orderNumber":0,"status":1,"topicId":31}]
     * topicType : 2
     */

    private String answer;
    private int id;
    /**
     * Kept as an int flag rather than a boolean; the sample pairs the value 1 with a timeLength of
     * 12.
     */
    private int ifSetTiming;
    private int page;
    private int score;
    private int sectionId;
    private int timeLength;
    private String topicContent;
    /**
     * In the sample, topicId equals id and matches the topicId of every option, which links the
     * options back to this topic.
     */
    private int topicId;
    private String topicName;
    /**
     * Has no initializer, so it stays null until setTopicOptions runs; code that loops over it
     * needs a null check.
     */
    private List<AnswerItem> topicOptions;
    /**
     * An int code that nothing in this class interprets.
     */
    private int topicType;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public int getIfSetTiming() {
        return ifSetTiming;
    }

    public int getPage() {
        return page;
    }

    public int getScore() {
        return score;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public List<AnswerItem> getTopicOptions() {
        return topicOptions;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfSetTiming(int ifSetTiming) {
        this.ifSetTiming = ifSetTiming;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicOptions(List<AnswerItem> topicOptions) {
        this.topicOptions = topicOptions;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
