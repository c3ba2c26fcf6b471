/*
 * Holds one leave-time entry and can go through an Android Parcel. Its fields are mostly Strings
 * plus a nested list of the same type and a Select flag. The Parcel constructor and writeToParcel
 * must keep the same field order, because a Parcel stores values without names. The nested list is
 * written element by element through each child's own writeToParcel and rebuilt through CREATOR,
 * so a whole tree of entries is copied recursively. Every setter returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaveTimeListRes implements Parcelable {
    /**
     * Every field except the child list and the flag is a String, including the times, week and
     * order, so this class never parses, compares or range-checks them.
     */
    private String id;
    private String schoolId;
    private String grade;
    private String season;
    private String week;
    private String weekStr;
    private String date;
    private String timeRange;
    private String name;
    private String order;
    private String amStartTime;
    private String amEndTime;
    private String pmStartTime;
    private String pmEndTime;
    private String startTime;
    private String endTime;
    private String createTime;
    private String createId;
    private String updateTime;
    private String updateId;
    private String status;
    private String seasonStartTime;
    private String seasonEndTime;
    /**
     * Children of the same type. Parcelling walks this tree, and each child carries its own
     * classHourAppList and Select flag.
     */
    private List<LeaveTimeListRes> classHourAppList;
    /**
     * This flag is parcelled too, as one byte, so the selection state survives passing the object
     * through a Parcel.
     */
    private boolean Select = false;//false未选中，true已选中
    /**
     * The no-arg constructor leaves every String null, the child list null and Select false.
     */
    public LeaveTimeListRes() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added,
     * removed or moved on one side only, every later value lands in the wrong field.
     */
    protected LeaveTimeListRes(Parcel in) {
        id = in.readString();
        schoolId = in.readString();
        grade = in.readString();
        season = in.readString();
        week = in.readString();
        weekStr = in.readString();
        date = in.readString();
        timeRange = in.readString();
        name = in.readString();
        order = in.readString();
        amStartTime = in.readString();
        amEndTime = in.readString();
        pmStartTime = in.readString();
        pmEndTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        createTime = in.readString();
        createId = in.readString();
        updateTime = in.readString();
        updateId = in.readString();
        status = in.readString();
        seasonStartTime = in.readString();
        seasonEndTime = in.readString();
        // Each element is rebuilt with this class's own CREATOR, so nested lists are restored
        // recursively. A list written as null comes back null, not empty.
        classHourAppList = in.createTypedArrayList(LeaveTimeListRes.CREATOR);
        // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0.
        Select = in.readByte() != 0;
    }

    /**
     * The platform uses this factory to rebuild instances and arrays from a Parcel. newArray only
     * allocates, so every slot starts null.
     */
    public static final Creator<LeaveTimeListRes> CREATOR = new Creator<LeaveTimeListRes>() {
        @Override
        public LeaveTimeListRes createFromParcel(Parcel in) {
            return new LeaveTimeListRes(in);
        }

        @Override
        public LeaveTimeListRes[] newArray(int size) {
            return new LeaveTimeListRes[size];
        }
    };

    public String getAmEndTime() {
        return amEndTime;
    }

    public String getAmStartTime() {
        return amStartTime;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object and the next parcel
     * write.
     */
    public List<LeaveTimeListRes> getClassHourAppList() {
        return classHourAppList;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getPmEndTime() {
        return pmEndTime;
    }

    public String getPmStartTime() {
        return pmStartTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSeason() {
        return season;
    }

    public String getSeasonEndTime() {
        return seasonEndTime;
    }

    public String getSeasonStartTime() {
        return seasonStartTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWeek() {
        return week;
    }

    public String getWeekStr() {
        return weekStr;
    }

    /**
     * Setters return this, so values can be chained, e.g. new
     * LeaveTimeListRes().setId(a).setName(b).setSelect(true).
     */
    public LeaveTimeListRes setAmEndTime(String amEndTime) {
        this.amEndTime = amEndTime;
        return this;
    }

    public LeaveTimeListRes setAmStartTime(String amStartTime) {
        this.amStartTime = amStartTime;
        return this;
    }

    public LeaveTimeListRes setClassHourAppList(List<LeaveTimeListRes> classHourAppList) {
        this.classHourAppList = classHourAppList;
        return this;
    }

    public LeaveTimeListRes setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public LeaveTimeListRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public LeaveTimeListRes setDate(String date) {
        this.date = date;
        return this;
    }

    public LeaveTimeListRes setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public LeaveTimeListRes setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public LeaveTimeListRes setId(String id) {
        this.id = id;
        return this;
    }

    public LeaveTimeListRes setName(String name) {
        this.name = name;
        return this;
    }

    public LeaveTimeListRes setOrder(String order) {
        this.order = order;
        return this;
    }

    public LeaveTimeListRes setPmEndTime(String pmEndTime) {
        this.pmEndTime = pmEndTime;
        return this;
    }

    public LeaveTimeListRes setPmStartTime(String pmStartTime) {
        this.pmStartTime = pmStartTime;
        return this;
    }

    public LeaveTimeListRes setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public LeaveTimeListRes setSeason(String season) {
        this.season = season;
        return this;
    }

    public LeaveTimeListRes setSeasonEndTime(String seasonEndTime) {
        this.seasonEndTime = seasonEndTime;
        return this;
    }

    public LeaveTimeListRes setSeasonStartTime(String seasonStartTime) {
        this.seasonStartTime = seasonStartTime;
        return this;
    }

    public LeaveTimeListRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public LeaveTimeListRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public LeaveTimeListRes setTimeRange(String timeRange) {
        this.timeRange = timeRange;
        return this;
    }

    public LeaveTimeListRes setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public LeaveTimeListRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public LeaveTimeListRes setWeek(String week) {
        this.week = week;
        return this;
    }

    public LeaveTimeListRes setWeekStr(String weekStr) {
        this.weekStr = weekStr;
        return this;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 23 String fields, then the child list, then Select. The flags argument is
     * ignored. This order is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(schoolId);
        dest.writeString(grade);
        dest.writeString(season);
        dest.writeString(week);
        dest.writeString(weekStr);
        dest.writeString(date);
        dest.writeString(timeRange);
        dest.writeString(name);
        dest.writeString(order);
        dest.writeString(amStartTime);
        dest.writeString(amEndTime);
        dest.writeString(pmStartTime);
        dest.writeString(pmEndTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(createTime);
        dest.writeString(createId);
        dest.writeString(updateTime);
        dest.writeString(updateId);
        dest.writeString(status);
        dest.writeString(seasonStartTime);
        dest.writeString(seasonEndTime);
        // Each element is written in full by its own writeToParcel, so a deep tree costs one
        // complete write per node. A null list is written as a marker that reads back as null.
        dest.writeTypedList(classHourAppList);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (Select ? 1 : 0));
    }

    /**
     * Getter and setter named after the field Select as it stands. setSelect returns this like the
     * other setters.
     */
    public boolean isSelect() {
        return Select;
    }

    public LeaveTimeListRes setSelect(boolean select) {
        Select = select;
        return this;
    }
}
