/*
 * Holds one list entry in which every identifier and the status are primitive ints, with only the
 * title kept as text; setters return void and do no checks.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class QuestionList2Item {
    private int id;
    /**
     * An int here, whereas QuesresultsItem keeps objectId as a String, so converting between the
     * two needs explicit parsing.
     */
    private int objectId;
    private int objectType;
    private int quesId;
    private String quesTtile;
    private int schoolId;
    /**
     * Defaults to 0 when unset, as do the other int fields, so 0 here cannot signal that the value
     * was missing.
     */
    private int status;

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getQuesId() {
        return quesId;
    }

    public String getQuesTtile() {
        return quesTtile;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public void setQuesTtile(String quesTtile) {
        this.quesTtile = quesTtile;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
