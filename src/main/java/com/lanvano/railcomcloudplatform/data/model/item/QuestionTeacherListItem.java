/*
 * Holds one entry with an int id and four string fields, each exposed through a plain getter and a
 * void setter, with no validation.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class QuestionTeacherListItem {
    /**
     * Kept as a string as received; no fixed set of values is enforced here.
     */
    private String finshType;
    private int id;
    private String photo;
    private String subjectName;
    private String userName;

    public String getFinshType() {
        return finshType;
    }

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setFinshType(String finshType) {
        this.finshType = finshType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
