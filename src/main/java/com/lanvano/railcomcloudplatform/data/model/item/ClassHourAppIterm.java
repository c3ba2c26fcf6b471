/*
 * Describes one time slot with week labels, a date and start, end and range times, all kept as
 * strings. It can be passed between Android components as a Parcelable. Chaining setters build it
 * one field at a time. writeToParcel and the Parcel constructor must move the six strings in the
 * same sequence.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：学时
 */

public class ClassHourAppIterm implements Parcelable {

    /**
     * date : MON
     * timeRange : 09:00-11:00
     * startTime : 09:00
     * endTime : 11:00
     */

    private String week;

    /**
     * Like week, this field is absent from the sample record, so both stay null unless a setter or
     * the Parcel constructor fills them.
     */
    private String weekStr;

    private String date;

    /**
     * Stored separately from startTime and endTime, and nothing here keeps the three consistent.
     * For example, setting startTime to 10:00 leaves a timeRange of 09:00-11:00 unchanged.
     */
    private String timeRange;

    private String startTime;

    private String endTime;

    public ClassHourAppIterm() {
    }

    /**
     * Reads week, weekStr, date, timeRange, startTime and endTime in that order. Because all six
     * are strings, a misordered read would not fail; it would silently put values into the wrong
     * fields.
     */
    protected ClassHourAppIterm(Parcel in) {
        week = in.readString();
        weekStr = in.readString();
        date = in.readString();
        timeRange = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public static final Creator<ClassHourAppIterm> CREATOR = new Creator<ClassHourAppIterm>() {
        @Override
        public ClassHourAppIterm createFromParcel(Parcel in) {
            return new ClassHourAppIterm(in);
        }

        @Override
        public ClassHourAppIterm[] newArray(int size) {
            return new ClassHourAppIterm[size];
        }
    };

    public String getDate() {
        return date;
    }

    public ClassHourAppIterm setDate(String date) {
        this.date = date;
        return this;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public ClassHourAppIterm setTimeRange(String timeRange) {
        this.timeRange = timeRange;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public ClassHourAppIterm setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public ClassHourAppIterm setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public ClassHourAppIterm setWeekStr(String weekStr) {
        this.weekStr = weekStr;
        return this;
    }

    public String getWeek() {
        return week;
    }

    public ClassHourAppIterm setWeek(String week) {
        this.week = week;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(week);
        dest.writeString(weekStr);
        dest.writeString(date);
        dest.writeString(timeRange);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
