/*
 * Carries a student's leave application. The constructor fills the identity, class and reason
 * fields, while the list of class periods is attached separately through its setter and stays null
 * until that setter runs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.ClassHourAppIterm;

import java.util.List;

public class InsertLeaveReq {
    private String grade;
    private String leaveType;//请假类型
    private String reason;//请假事由
    private String schoolId;
    private String studentId;
    private String studentName;
    private String studentClass;
    private List<ClassHourAppIterm> classHourAppList;//请假节次

    public InsertLeaveReq(String grade, String leaveType, String reason, String schoolId,
                          String studentId, String studentName, String studentClass) {
        this.grade = grade;
        this.leaveType = leaveType;
        this.reason = reason;
        this.schoolId = schoolId;
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentClass = studentClass;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list are seen through
     * this request.
     */
    public void setClassHourAppList(List<ClassHourAppIterm> classHourAppList) {
        this.classHourAppList = classHourAppList;
    }
}
