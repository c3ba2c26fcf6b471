/*
 * Holds two lists of question items, one for parents and one for students, each set through a
 * setter that returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.QuestionListItem;

import java.util.List;

public class QuestionListRes {
    private List<QuestionListItem> parent;

    private List<QuestionListItem> stu;

    public List<QuestionListItem> getParent() {
        return parent;
    }

    public List<QuestionListItem> getStu() {
        return stu;
    }

    /**
     * Chaining works like new QuestionListRes().setParent(p).setStu(s). Either list may be null,
     * and neither setter copies it.
     */
    public QuestionListRes setParent(List<QuestionListItem> parent) {
        this.parent = parent;
        return this;
    }

    public QuestionListRes setStu(List<QuestionListItem> stu) {
        this.stu = stu;
        return this;
    }
}
