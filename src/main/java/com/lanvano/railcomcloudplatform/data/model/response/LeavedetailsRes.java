/*
 * Mutable record of one leave request, made of String fields plus two typed lists. Each field has
 * a getter and a setter, and every setter returns this so calls can be chained. No method derives
 * one field from another or checks a value, so coded fields and their text forms, ids and times
 * are stored exactly as set. All fields stay null until set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.AuditAppList;
import com.lanvano.railcomcloudplatform.data.model.item.LeaveDetailAppList;

import java.util.List;

/**
 * 请假详情
 */
public class LeavedetailsRes {

    /**
     * auditorStatusStr and auditorStatus sit side by side, but no code keeps them in step; setting
     * one never changes the other.
     */
    private String auditorStatusStr;
    private String status;
    private String createId;
    private String reason;
    private String studentNo;
    /**
     * Unlike the typed lists below, classHourAppList is a plain String here, so this class never
     * splits or parses it.
     */
    private String classHourAppList;
    private String courseName;
    private String createTime;
    private String auditorTime;
    /**
     * leaveTypeStr is stored independently of leaveType, so a change to one does not update the
     * other.
     */
    private String leaveTypeStr;
    private String schoolId;
    private String grade;
    private String leaveType;
    private String auditorStatus;
    /**
     * stuImage is only held as a String; nothing here loads or checks it.
     */
    private String stuImage;
    private String courseId;
    private String updateTime;
    private String updateId;
    private String id;
    private String studentName;
    private String studentClass;
    private String studentId;
    /**
     * auditorPersonId, copyPersonId and teacherId are each one String; this class does not split
     * them into several ids.
     */
    private String auditorPersonId;
    private String copyPersonId;
    private String teacherId;
    /**
     * The two lists stay null until set, and their getters return the stored lists, not copies.
     */
    private List<LeaveDetailAppList> leaveDetailAppList;
    private List<AuditAppList> auditAppList;

    public String getAuditorStatusStr() {
        return auditorStatusStr;
    }

    /**
     * Every setter returns this, e.g. new LeavedetailsRes().setId(a).setStatus(b).setReason(c)
     * fills three fields on one object.
     */
    public LeavedetailsRes setAuditorStatusStr(String auditorStatusStr) {
        this.auditorStatusStr = auditorStatusStr;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public LeavedetailsRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateId() {
        return createId;
    }

    public LeavedetailsRes setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public LeavedetailsRes setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public LeavedetailsRes setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public String getClassHourAppList() {
        return classHourAppList;
    }

    public LeavedetailsRes setClassHourAppList(String classHourAppList) {
        this.classHourAppList = classHourAppList;
        return this;
    }

    public String getCourseName() {
        return courseName;
    }

    public LeavedetailsRes setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LeavedetailsRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getAuditorTime() {
        return auditorTime;
    }

    public LeavedetailsRes setAuditorTime(String auditorTime) {
        this.auditorTime = auditorTime;
        return this;
    }

    public String getLeaveTypeStr() {
        return leaveTypeStr;
    }

    public LeavedetailsRes setLeaveTypeStr(String leaveTypeStr) {
        this.leaveTypeStr = leaveTypeStr;
        return this;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public LeavedetailsRes setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public String getGrade() {
        return grade;
    }

    public LeavedetailsRes setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public LeavedetailsRes setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    public String getAuditorStatus() {
        return auditorStatus;
    }

    public LeavedetailsRes setAuditorStatus(String auditorStatus) {
        this.auditorStatus = auditorStatus;
        return this;
    }

    public String getStuImage() {
        return stuImage;
    }

    public LeavedetailsRes setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public String getCourseId() {
        return courseId;
    }

    public LeavedetailsRes setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public LeavedetailsRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getUpdateId() {
        return updateId;
    }

    public LeavedetailsRes setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public String getId() {
        return id;
    }

    public LeavedetailsRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getStudentName() {
        return studentName;
    }

    public LeavedetailsRes setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public LeavedetailsRes setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public LeavedetailsRes setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getAuditorPersonId() {
        return auditorPersonId;
    }

    public LeavedetailsRes setAuditorPersonId(String auditorPersonId) {
        this.auditorPersonId = auditorPersonId;
        return this;
    }

    public String getCopyPersonId() {
        return copyPersonId;
    }

    public LeavedetailsRes setCopyPersonId(String copyPersonId) {
        this.copyPersonId = copyPersonId;
        return this;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public LeavedetailsRes setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    /**
     * Returns the stored list itself, so edits a caller makes to it change this object.
     */
    public List<LeaveDetailAppList> getLeaveDetailAppList() {
        return leaveDetailAppList;
    }

    public LeavedetailsRes setLeaveDetailAppList(List<LeaveDetailAppList> leaveDetailAppList) {
        this.leaveDetailAppList = leaveDetailAppList;
        return this;
    }

    public List<AuditAppList> getAuditAppList() {
        return auditAppList;
    }

    /**
     * Stores the given reference as is. Passing null clears the list, and nothing here turns it
     * into an empty one.
     */
    public LeavedetailsRes setAuditAppList(List<AuditAppList> auditAppList) {
        this.auditAppList = auditAppList;
        return this;
    }
}
