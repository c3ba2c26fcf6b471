package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 请假详情中的审批记录（leave/getLeave → auditAppList）
 * 目前界面未读取其中的字段
 */
public class AuditAppList {
}
