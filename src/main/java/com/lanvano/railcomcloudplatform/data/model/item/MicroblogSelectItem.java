/*
 * Describes one student entry that can be picked from a list: id, stuNo, photo, grade,
 * studentClass and userName, plus a mutable selection flag that starts false.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class MicroblogSelectItem {

    private int id;
    private String stuNo;
    private String photo;
    /**
     * Here grade is a String, whereas the other item models in this package keep grade as an int.
     */
    private String grade;
    private String studentClass;
    private String userName;

    /**
     * 是否选择状态
     */
    private boolean isSelect;

    public String getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The accessors follow the boolean pattern isSelect/setSelect, so the field's own "is" prefix
     * does not appear twice.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
