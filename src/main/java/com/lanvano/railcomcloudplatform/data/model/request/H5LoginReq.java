/*
 * Bundles a school id, a student number, a password and a type as strings. Each is readable
 * through a getter and replaceable through a setter that returns this object for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class H5LoginReq {
    private String schoolId;
    private String stuNo;
    private String password;
    private String type;

    /**
     * All four values are stored exactly as passed, so each getter returns the same reference that
     * was given.
     */
    public H5LoginReq(String schoolId, String stuNo, String password, String type) {
        this.schoolId = schoolId;
        this.stuNo = stuNo;
        this.password = password;
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getType() {
        return type;
    }

    public H5LoginReq setPassword(String password) {
        this.password = password;
        return this;
    }

    public H5LoginReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public H5LoginReq setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public H5LoginReq setType(String type) {
        this.type = type;
        return this;
    }
}
