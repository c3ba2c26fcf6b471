/*
 * Holds one evaluation row: a name, a status, optional evaluation text and comment, an id, a term
 * id and a list of MutualEvalComboboxItem choices. Its three constructors fill progressively more
 * fields. Any field a shorter constructor leaves out keeps its default, which is 0 for ints and
 * null for the strings and the list.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class AssessmentDetailItem {

    private int stuEvalId;

    private String name;

    private String evaluation;

    private String comment;

    private int status;

    private int termId;

    /**
     * Null unless the seven-argument constructor or setMutualEvalCombobox has set it.
     */
    private List<MutualEvalComboboxItem> mutualEvalCombobox;

    /**
     * Sets only status, name and comment, so evaluation and the list stay null and both ids stay
     * 0.
     */
    public AssessmentDetailItem(int status, String name, String comment) {
        this.status = status;
        this.name = name;
        this.comment = comment;
    }

    /**
     * Adds evaluation and stuEvalId to the shorter form, but termId stays 0 and the list stays
     * null.
     */
    public AssessmentDetailItem(int status, String name, String evaluation, String comment, int stuEvalId) {
        this.status = status;
        this.name = name;
        this.evaluation = evaluation;
        this.comment = comment;
        this.stuEvalId = stuEvalId;
    }


    /**
     * Fills every field; the list is stored by reference, not copied.
     */
    public AssessmentDetailItem(int status, String name, String evaluation, String comment, List<MutualEvalComboboxItem> mutualEvalCombobox, int stuEvalId, int termId) {
        this.status = status;
        this.name = name;
        this.evaluation = evaluation;
        this.comment = comment;
        this.mutualEvalCombobox = mutualEvalCombobox;
        this.stuEvalId = stuEvalId;
        this.termId = termId;
    }

    public int getStuEvalId() {
        return stuEvalId;
    }

    public void setStuEvalId(int stuEvalId) {
        this.stuEvalId = stuEvalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<MutualEvalComboboxItem> getMutualEvalCombobox() {
        return mutualEvalCombobox;
    }

    public void setMutualEvalCombobox(List<MutualEvalComboboxItem> mutualEvalCombobox) {
        this.mutualEvalCombobox = mutualEvalCombobox;
    }

    public int getTermId() {
        return termId;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }
}
