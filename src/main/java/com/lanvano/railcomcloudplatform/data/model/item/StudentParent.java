/*
 * A plain holder for one parent record: id, name, phone, head image, status and creator fields,
 * all strings. It is not Parcelable, and every setter returns this so values can be chained when
 * building an instance.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class StudentParent {

    /**
     * All fields start null; no constructor or check fills them.
     */
    private String id;
    private String parName;
    private String telphone;
    private String headimage;
    private String status;
    private String createId;
    private String createTime;

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getId() {
        return id;
    }

    public String getParName() {
        return parName;
    }

    public String getStatus() {
        return status;
    }

    public String getTelphone() {
        return telphone;
    }

    /**
     * Each setter stores the value as given, null included, and returns the same object for
     * chaining, e.g. new StudentParent().setId("3").setParName("B").
     */
    public StudentParent setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public StudentParent setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public StudentParent setHeadimage(String headimage) {
        this.headimage = headimage;
        return this;
    }

    public StudentParent setId(String id) {
        this.id = id;
        return this;
    }

    public StudentParent setParName(String parName) {
        this.parName = parName;
        return this;
    }

    public StudentParent setStatus(String status) {
        this.status = status;
        return this;
    }

    public StudentParent setTelphone(String telphone) {
        this.telphone = telphone;
        return this;
    }
}
