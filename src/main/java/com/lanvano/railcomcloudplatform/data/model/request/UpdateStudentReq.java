/*
 * Collects a full set of student fields as strings, including timestamps, status, class, grade and
 * a password; the constructor requires only id and schoolId, and the other 13 fields start null
 * until their setters run. Each setter returns this, so a caller can fill several fields in one
 * chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UpdateStudentReq {

    private String createId;
    /**
     * createTime and updateTime are plain strings, so no date format is enforced here and whatever
     * text is given is stored as is.
     */
    private String createTime;
    /**
     * data is an untyped string; this class neither parses nor checks its content.
     */
    private String data;
    private String grade;
    private String id;
    private String parentId;
    private String password;
    private String schoolId;
    private String status;
    private String stuImage;
    private String stuName;
    private String stuNo;
    private String studentClass;
    private String updateId;
    private String updateTime;

    /**
     * There are no null checks, so null for id or schoolId is accepted and later returned by the
     * getters.
     */
    public UpdateStudentReq(String id,String schoolId){
        this.id = id;
        this.schoolId = schoolId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPassword() {
        return password;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStatus() {
        return status;
    }

    public String getStuImage() {
        return stuImage;
    }

    public String getStuName() {
        return stuName;
    }

    public String getStuNo() {
        return stuNo;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Every setter follows the same pattern of assigning the field and returning this, for example
     * new UpdateStudentReq(id, school).setStuName(n).setGrade(g).
     */
    public UpdateStudentReq setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public UpdateStudentReq setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public UpdateStudentReq setData(String data) {
        this.data = data;
        return this;
    }

    public UpdateStudentReq setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    /**
     * setId and setSchoolId can overwrite the two values fixed at construction, including with
     * null.
     */
    public UpdateStudentReq setId(String id) {
        this.id = id;
        return this;
    }

    public UpdateStudentReq setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public UpdateStudentReq setPassword(String password) {
        this.password = password;
        return this;
    }

    public UpdateStudentReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public UpdateStudentReq setStatus(String status) {
        this.status = status;
        return this;
    }

    public UpdateStudentReq setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public UpdateStudentReq setStuName(String stuName) {
        this.stuName = stuName;
        return this;
    }

    public UpdateStudentReq setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public UpdateStudentReq setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public UpdateStudentReq setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public UpdateStudentReq setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
