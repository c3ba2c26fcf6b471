/*
 * A grade and its classes as read from the server, plus a local selection flag that the UI
 * toggles.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 年级及其班级（wB/getStudentClassList）
 */
public class GradeItem {

    /**
     * grade : 2018
     * gradeName : 2018级
     * classList : [{"studentClass":"1c1b0d1d023143219eac700e1b666fe9","studentClassName":"高铁3201"}]
     */

    private String grade;
    private String gradeName;
    private List<ClassItem> classList;

    /**
     * Not among the JSON keys shown above; it starts false and changes only through setSelect.
     */
    private boolean isSelect;

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public List<ClassItem> getClassList() {
        return classList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
