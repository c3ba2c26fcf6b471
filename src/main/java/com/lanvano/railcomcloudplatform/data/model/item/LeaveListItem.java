/*
 * Holds one leave record as a flat set of string fields, each null until set, with only the
 * implicit no-argument constructor. Getters return the stored value unchanged. Every setter
 * returns the same instance, so several fields can be filled in one chained expression: new
 * LeaveListItem().setId(x).setStatus(y) yields one object with both set. No method checks,
 * converts or relates values to one another.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Silences unused-member warnings for the whole class, so members with no caller raise no warning.
 */
@SuppressWarnings("unused")
public class LeaveListItem {
    /**
     * Kept as a single String, not a collection, like classHourAppList and leaveDetailAppList; any
     * inner structure is not parsed here.
     */
    private String auditAppList;
    private String auditorPersonId;
    /**
     * auditorStatus and auditorStatusStr are separate fields; setting one never updates the other,
     * so callers must keep them consistent.
     */
    private String auditorStatus;
    private String auditorStatusStr;
    /**
     * Times are stored as plain strings with no parsing or format check.
     */
    private String auditorTime;
    private String classHourAppList;
    private String copyPersonId;
    private String courseId;
    private String courseName;
    private String createId;
    private String createTime;
    private String grade;
    /**
     * id is a String here, not a number, so any numeric form is left to the caller.
     */
    private String id;
    private String leaveDetailAppList;
    /**
     * As with the auditor pair, leaveType and leaveTypeStr are set independently, and nothing here
     * keeps them matching.
     */
    private String leaveType;
    private String leaveTypeStr;
    private String reason;
    private String schoolId;
    private String startTime;
    private String status;
    /**
     * Present here but not in LeaveTypeListItem, which otherwise declares the same fields apart
     * from auditAppList.
     */
    private String stuImage;
    private String studentClass;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String teacherId;
    private String updateId;
    private String updateTime;

    /**
     * Getters hand back the field as stored, null when no setter has run.
     */
    public String getAuditAppList() {
        return auditAppList;
    }

    public String getAuditorPersonId() {
        return auditorPersonId;
    }

    public String getAuditorStatus() {
        return auditorStatus;
    }

    public String getAuditorStatusStr() {
        return auditorStatusStr;
    }

    public String getAuditorTime() {
        return auditorTime;
    }

    public String getClassHourAppList() {
        return classHourAppList;
    }

    public String getCopyPersonId() {
        return copyPersonId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getLeaveDetailAppList() {
        return leaveDetailAppList;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveTypeStr() {
        return leaveTypeStr;
    }

    public String getReason() {
        return reason;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored image string unchanged; no default is substituted when it is null.
     */
    public String getStuImage() {
        return stuImage;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns this instead of void so setters chain; each call overwrites the previous value,
     * including with null.
     */
    public LeaveListItem setAuditAppList(String auditAppList) {
        this.auditAppList = auditAppList;
        return this;
    }

    public LeaveListItem setAuditorPersonId(String auditorPersonId) {
        this.auditorPersonId = auditorPersonId;
        return this;
    }

    public LeaveListItem setAuditorStatus(String auditorStatus) {
        this.auditorStatus = auditorStatus;
        return this;
    }

    public LeaveListItem setAuditorStatusStr(String auditorStatusStr) {
        this.auditorStatusStr = auditorStatusStr;
        return this;
    }

    public LeaveListItem setAuditorTime(String auditorTime) {
        this.auditorTime = auditorTime;
        return this;
    }

    public LeaveListItem setClassHourAppList(String classHourAppList) {
        this.classHourAppList = classHourAppList;
        return this;
    }

    public LeaveListItem setCopyPersonId(String copyPersonId) {
        this.copyPersonId = copyPersonId;
        return this;
    }

    public LeaveListItem setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public LeaveListItem setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public LeaveListItem setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    /**
     * Stores the given text as is; no formatting rule is applied to createTime or the other time
     * fields.
     */
    public LeaveListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public LeaveListItem setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public LeaveListItem setId(String id) {
        this.id = id;
        return this;
    }

    public LeaveListItem setLeaveDetailAppList(String leaveDetailAppList) {
        this.leaveDetailAppList = leaveDetailAppList;
        return this;
    }

    public LeaveListItem setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    public LeaveListItem setLeaveTypeStr(String leaveTypeStr) {
        this.leaveTypeStr = leaveTypeStr;
        return this;
    }

    public LeaveListItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public LeaveListItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public LeaveListItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Stores status independently of auditorStatus; nothing here links the two.
     */
    public LeaveListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public LeaveListItem setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public LeaveListItem setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public LeaveListItem setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public LeaveListItem setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public LeaveListItem setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public LeaveListItem setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public LeaveListItem setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    /**
     * Like every setter here, returns the same instance, so it can end a chain that fills the
     * record.
     */
    public LeaveListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
