package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 请假详情中的请假明细（leave/getLeave → leaveDetailAppList）
 * 目前界面未读取其中的字段
 */
public class LeaveDetailAppList {
}
