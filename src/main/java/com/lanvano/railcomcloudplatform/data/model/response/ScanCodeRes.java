/*
 * Holds an int code and three Strings produced for a scanned code. It exposes plain getters and
 * void setters and does no parsing or checking.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class ScanCodeRes {

    /**
     * A plain int, so it reads as 0 until set. No code here gives any value a meaning.
     */
    private int code;
    /**
     * Kept as a plain String like the other fields and returned unchanged by its getter.
     */
    private String passWord;
    /**
     * This class only stores the address; it never opens or validates it.
     */
    private String resourceAddress;
    private String studentNo;

    public int getCode() {
        return code;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getResourceAddress() {
        return resourceAddress;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setResourceAddress(String resourceAddress) {
        this.resourceAddress = resourceAddress;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
