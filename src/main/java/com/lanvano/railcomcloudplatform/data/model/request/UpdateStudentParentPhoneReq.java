/*
 * Holds a record id, parent name and phone number, with a getter and a chained setter for each.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UpdateStudentParentPhoneReq {
    private String id;
    private String parName;
    private String telphone;

    /**
     * The constructor order is id, telphone, parName, not the declared field order; both trailing
     * arguments are strings, so swapping them compiles and stores the phone number in parName.
     */
    public UpdateStudentParentPhoneReq(String id,String telphone,String parName){
        this.id = id;
        this.telphone = telphone;
        this.parName = parName;
    }

    public String getId() {
        return id;
    }

    public String getParName() {
        return parName;
    }

    public String getTelphone() {
        return telphone;
    }

    public UpdateStudentParentPhoneReq setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateStudentParentPhoneReq setParName(String parName) {
        this.parName = parName;
        return this;
    }

    public UpdateStudentParentPhoneReq setTelphone(String telphone) {
        this.telphone = telphone;
        return this;
    }
}
