/*
 * Describes one question in the user's question bank: id, title, its list of options and an answer
 * flag that starts false. The class implements Serializable, and so does QuesbankoptionsItem, so
 * the options can be serialized together with the question. setAnswer and setQuesbankoptions
 * return this for chaining, while setId and setTopicTitle are void.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 我的题库列表模型
 */

public class QuesbankListItem implements Serializable {

    private int id;
    private String topicTitle;
    /**
     * For Java serialization to succeed, the List object stored here must itself be serializable,
     * not just its elements.
     */
    private List<QuesbankoptionsItem> quesbankoptions;
    /**
     * Starts false and changes only through setAnswer.
     */
    private boolean answer = false;

    public int getId() {
        return id;
    }

    public List<QuesbankoptionsItem> getQuesbankoptions() {
        return quesbankoptions;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public boolean isAnswer() {
        return answer;
    }

    public QuesbankListItem setAnswer(boolean answer) {
        this.answer = answer;
        return this;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the caller's list instance itself rather than a copy, and returns this so the call
     * can be chained.
     */
    public QuesbankListItem setQuesbankoptions(List<QuesbankoptionsItem> quesbankoptions) {
        this.quesbankoptions = quesbankoptions;
        return this;

    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }


}
