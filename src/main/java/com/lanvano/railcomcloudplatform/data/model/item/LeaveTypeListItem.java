/*
 * Holds one leave record as flat string fields and plugs into the PickerView library through
 * IPickerViewData, so a list of these can feed a picker directly. The picker asks each entry for
 * getPickerViewText, which returns leaveTypeStr. That field decides what the user sees, while
 * leaveType and the rest are carried along untouched. Every setter returns the same instance for
 * chaining, and all fields start null because only the implicit constructor exists.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Declares the same fields as LeaveListItem except auditAppList and stuImage, and adds the picker
 * label method.
 */
public class LeaveTypeListItem implements IPickerViewData {
    /**
     * Auditor fields are stored as given; auditorStatus and auditorStatusStr are not kept in step
     * by any method here.
     */
    private String auditorPersonId;
    private String auditorStatus;
    private String auditorStatusStr;
    private String auditorTime;
    /**
     * Held as one String, not a list, as is leaveDetailAppList; no parsing happens in this class.
     */
    private String classHourAppList;
    private String copyPersonId;
    private String courseId;
    private String courseName;
    private String createId;
    private String createTime;
    private String grade;
    private String id;
    private String leaveDetailAppList;
    /**
     * leaveType and leaveTypeStr are independent: changing leaveType does not change the picker
     * text, which comes only from leaveTypeStr.
     */
    private String leaveType;
    private String leaveTypeStr;
    private String reason;
    private String schoolId;
    /**
     * startTime is kept as a raw string with no conversion.
     */
    private String startTime;
    private String status;
    private String studentClass;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String teacherId;
    private String updateId;
    private String updateTime;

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

    /**
     * Returns the time string exactly as stored; no parsing or format check happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * id is held as a String, and there is no equals override, so two entries with the same id are
     * still different objects to collections.
     */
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

    /**
     * The text the picker shows for this entry; returns leaveTypeStr unchanged, so an entry whose
     * leaveTypeStr was never set yields null.
     */
    @Override
    public String getPickerViewText() {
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
     * Each setter assigns and returns this, so a picker entry can be built in one chained
     * expression.
     */
    public LeaveTypeListItem setAuditorPersonId(String auditorPersonId) {
        this.auditorPersonId = auditorPersonId;
        return this;
    }

    public LeaveTypeListItem setAuditorStatus(String auditorStatus) {
        this.auditorStatus = auditorStatus;
        return this;
    }

    public LeaveTypeListItem setAuditorStatusStr(String auditorStatusStr) {
        this.auditorStatusStr = auditorStatusStr;
        return this;
    }

    public LeaveTypeListItem setAuditorTime(String auditorTime) {
        this.auditorTime = auditorTime;
        return this;
    }

    public LeaveTypeListItem setClassHourAppList(String classHourAppList) {
        this.classHourAppList = classHourAppList;
        return this;
    }

    public LeaveTypeListItem setCopyPersonId(String copyPersonId) {
        this.copyPersonId = copyPersonId;
        return this;
    }

    public LeaveTypeListItem setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public LeaveTypeListItem setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public LeaveTypeListItem setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public LeaveTypeListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public LeaveTypeListItem setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public LeaveTypeListItem setId(String id) {
        this.id = id;
        return this;
    }

    public LeaveTypeListItem setLeaveDetailAppList(String leaveDetailAppList) {
        this.leaveDetailAppList = leaveDetailAppList;
        return this;
    }

    public LeaveTypeListItem setLeaveType(String leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    /**
     * Replacing this value changes what getPickerViewText returns from the next call on, since the
     * label is read live rather than cached.
     */
    public LeaveTypeListItem setLeaveTypeStr(String leaveTypeStr) {
        this.leaveTypeStr = leaveTypeStr;
        return this;
    }

    public LeaveTypeListItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public LeaveTypeListItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public LeaveTypeListItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * status is stored apart from auditorStatus; neither setter touches the other field.
     */
    public LeaveTypeListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public LeaveTypeListItem setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public LeaveTypeListItem setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public LeaveTypeListItem setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public LeaveTypeListItem setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public LeaveTypeListItem setTeacherId(String teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public LeaveTypeListItem setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    /**
     * Last of the chaining setters; like the rest, it accepts null and stores it as is.
     */
    public LeaveTypeListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
