/*
 * Extends WbObjectItem with five more fields. An instance therefore carries the inherited id,
 * objectNm and isSelect alongside grade, objectType, status, stuNo and studentClass, each with a
 * plain getter and setter.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

/**
 * The superclass is already Serializable, so serialization writes both the inherited fields and
 * the ones added here.
 */
public class WbObjectStuItem extends WbObjectItem implements Serializable {

    private int grade;
    private int objectType;
    private int status;
    private String stuNo;
    private int studentClass;

    public int getGrade() {
        return grade;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getStatus() {
        return status;
    }

    public String getStuNo() {
        return stuNo;
    }

    public int getStudentClass() {
        return studentClass;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setStudentClass(int studentClass) {
        this.studentClass = studentClass;
    }
}
