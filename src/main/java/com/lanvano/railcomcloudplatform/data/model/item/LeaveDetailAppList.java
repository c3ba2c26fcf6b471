/*
 * One lesson covered by a leave request, with its date, weekday, period, start time and end time,
 * all read-only strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 请假详情中的请假明细（leave/getLeave → leaveDetailAppList）：请假的每一节课
 */
public class LeaveDetailAppList {

    private String date;        // 日期
    private String weekStr;     // 星期
    /**
     * A period label, separate from the startTime and endTime clock values.
     */
    private String timeRange;   // 节次
    private String startTime;
    private String endTime;

    public String getDate() {
        return date;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
