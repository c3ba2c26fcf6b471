/*
 * Holds a class id and display name with a selection flag. The only constructor sets just the
 * name, so studentClass stays null until setStudentClass runs, and isSelect starts false.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ClassItem {

    /**
     * studentClass : 1c1b0d1d023143219eac700e1b666fe9
     * studentClassName : 高铁3201
     */

    private String studentClass;
    private String studentClassName;

    /**
     * Not part of the sample data; it changes only through setSelect.
     */
    private boolean isSelect;

    public ClassItem(String studentClassName) {
        this.studentClassName = studentClassName;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentClassName() {
        return studentClassName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public void setStudentClassName(String studentClassName) {
        this.studentClassName = studentClassName;
    }
}
