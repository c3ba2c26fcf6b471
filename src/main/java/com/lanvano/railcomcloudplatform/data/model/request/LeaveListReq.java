/*
 * Bundles the school, the student and an audit-status filter string, each set once by the
 * constructor with no setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class LeaveListReq {
    private String schoolId;
    private String studentId;
    private String auditorStatus;//""全部 0审核中 1已通过 2未通过

    public LeaveListReq(String schoolId, String studentId, String auditorStatus) {
        this.schoolId = schoolId;
        this.studentId = studentId;
        this.auditorStatus = auditorStatus;
    }
}
