/*
 * Request body for submitting a health declaration, with twelve strings set once in the
 * constructor and no getters. Its field names, including the capitalised Health, are the keys it
 * is written out under.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class InsertHealthyQuestionReq {
    private String Health;
    private String contact;
    private String leaveAdd;
    private String otherHealth;
    private String parents;
    private String parentsName;
    private String parentsPh;
    private String schoolAdd;
    private String travelHistory;
    private String area;
    private String objectId;//学生id
    private String objectType;//s 学生

    /**
     * All twelve parameters are strings in field order, so the compiler cannot catch two swapped
     * arguments. Per its note, objectType takes "s" for a student.
     */
    public InsertHealthyQuestionReq(String Health, String contact, String leaveAdd, String otherHealth,
                                    String parents, String parentsName, String parentsPh, String schoolAdd,
                                    String travelHistory, String area, String objectId, String objectType) {
        this.Health = Health;
        this.contact = contact;
        this.leaveAdd = leaveAdd;
        this.otherHealth = otherHealth;
        this.parents = parents;
        this.parentsName = parentsName;
        this.parentsPh = parentsPh;
        this.schoolAdd = schoolAdd;
        this.travelHistory = travelHistory;
        this.area = area;
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
