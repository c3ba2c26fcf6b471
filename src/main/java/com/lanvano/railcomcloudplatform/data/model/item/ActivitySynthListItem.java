/*
 * Plain record for one list entry tied to an activity and a student, with no logic beyond getters
 * and setters. It has no explicit constructor, so ints start at 0 and strings at null until the
 * setters fill them.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ActivitySynthListItem {

    /**
     * activityId : 26
     * activityName : 科目一
     * id : 40
     * prizeCode : 20181113021143jnH87d0DGMX3o
     * studentId : 26
     * synthesisTime : 2018-11-13 02:11:43
     */

    private int activityId;
    private String activityName;
    private int id;
    /**
     * Opaque string that is stored and returned without any checks.
     */
    private String prizeCode;
    private int studentId;
    /**
     * Stored as raw timestamp text; nothing here parses or validates it.
     */
    private String synthesisTime;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getId() {
        return id;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public int getStudentId() {
        return studentId;
    }

    public String getSynthesisTime() {
        return synthesisTime;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setSynthesisTime(String synthesisTime) {
        this.synthesisTime = synthesisTime;
    }
}
