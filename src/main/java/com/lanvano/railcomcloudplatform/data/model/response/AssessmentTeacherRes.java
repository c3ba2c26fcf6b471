/*
 * Holds one message string next to a list of AssessmentTeacherItem entries, reached through plain
 * getters and void setters that do no checking.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;

import java.util.List;

public class AssessmentTeacherRes {
    private String                        headTeacherMessage;
    /**
     * Stored and returned by reference and null until set, so a caller who edits the returned list
     * changes it for every later reader.
     */
    private List<AssessmentTeacherItem> mutualEvaluationTeacherList;

    public String getHeadTeacherMessage() {
        return headTeacherMessage;
    }

    public List<AssessmentTeacherItem> getMutualEvaluationTeacherList() {
        return mutualEvaluationTeacherList;
    }

    public void setHeadTeacherMessage(String headTeacherMessage) {
        this.headTeacherMessage = headTeacherMessage;
    }

    public void setMutualEvaluationTeacherList(List<AssessmentTeacherItem> mutualEvaluationTeacherList) {
        this.mutualEvaluationTeacherList = mutualEvaluationTeacherList;
    }
}
