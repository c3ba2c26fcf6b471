/*
 * A date that has already been punched, held as separate year, month and day ints set once in the
 * constructor, for marking on the calendar.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 已打卡的日期（日历上标记）
 */
public class PunchDateItem {

    private int year;
    private int month;
    private int day;

    public PunchDateItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
