/*
 * One approval step of a leave request, read-only. auditorStatus holds the code as a string, while
 * auditorStatusStr carries its display text.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 请假详情中的审批记录（leave/getLeave → auditAppList），按审批顺序排列
 */
public class AuditAppList {

    private String auditorName;         // 审批人
    /**
     * Compare it as a string, for example "1".equals(getAuditorStatus()) for approved, since it is
     * not an int.
     */
    private String auditorStatus;       // 0 待审核，1 已通过，2 未通过
    private String auditorStatusStr;    // 审批结果
    private String auditorTime;         // 审批时间
    private String auditorOpinion;      // 审批意见

    public String getAuditorName() {
        return auditorName;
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

    public String getAuditorOpinion() {
        return auditorOpinion;
    }
}
