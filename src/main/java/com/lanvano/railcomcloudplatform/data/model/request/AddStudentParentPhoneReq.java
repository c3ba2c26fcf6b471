/*
 * Holds a parent name, a phone number and a student number as three strings. The constructor fills
 * all three, and getters and chainable setters read or replace them afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class AddStudentParentPhoneReq {
    private String parName;
    private String stuNo;
    private String telphone;

    /**
     * Arguments come in the order name, phone, student number, which differs from the field order.
     * Values are stored as given, including null.
     */
    public AddStudentParentPhoneReq(String parName, String telphone, String stuNo) {
        this.parName = parName;
        this.telphone = telphone;
        this.stuNo = stuNo;
    }

    public String getParName() {
        return parName;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getTelphone() {
        return telphone;
    }

    public AddStudentParentPhoneReq setParName(String parName) {
        this.parName = parName;
        return this;
    }

    public AddStudentParentPhoneReq setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public AddStudentParentPhoneReq setTelphone(String telphone) {
        this.telphone = telphone;
        return this;
    }
}
