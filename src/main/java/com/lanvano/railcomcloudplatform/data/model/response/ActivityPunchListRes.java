/*
 * A plain record for one entry of a punch-activity list, holding its schedule, points, development
 * targets, completion state and any linked post. It implements the IPickerViewData picker
 * interface, so a list of these can feed a picker wheel directly, with the punch title as the
 * label. Three setters return this and the rest return void.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class ActivityPunchListRes implements IPickerViewData {

    private String activityContent;
    private String activityImg;
    private int activityType;
    private int createId;
    private String createTime;
    private int developId;
    /**
     * developIds is a String and developId a single int. Both are stored separately, and nothing
     * here derives one from the other.
     */
    private String developIds;
    private int developType;
    private String endTime;
    private int id;
    private int ifType;
    private int integralLevel;
    private int integralNum;
    private int isDevelop;
    private int isReleaseWb;//是否发表微博 0否,1是
    private int isSuccess;//任务是否达成 1是,0否
    private String isSuccessDay;//达成时间
    private int punchSett;
    private String punchTitle;
    private int schoolId;
    private String startTime;
    private int status;
    private int taskType;//0成长打卡, 1成就任务
    /**
     * updateId, updateTime, wbContent and wbImg are typed Object, so any value may be stored in
     * them. Callers must check the runtime type before casting, for example using updateTime as a
     * String only after an instanceof String test.
     */
    private Object updateId;
    private Object updateTime;
    /**
     * validDayNum and integralNum are stored with no range check, so a negative or zero count is
     * kept as given.
     */
    private int validDayNum;
    private Object wbContent;
    private Object wbImg;

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDevelopId() {
        return developId;
    }

    public String getDevelopIds() {
        return developIds;
    }

    public int getDevelopType() {
        return developType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIfType() {
        return ifType;
    }

    public int getIntegralLevel() {
        return integralLevel;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public int getIsDevelop() {
        return isDevelop;
    }

    public int getIsReleaseWb() {
        return isReleaseWb;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getIsSuccessDay() {
        return isSuccessDay;
    }

    /**
     * Supplies the picker label for this entry by returning punchTitle unchanged, so it returns
     * null when no title has been set.
     */
    @Override
    public String getPickerViewText() {
        return punchTitle;
    }

    public int getPunchSett() {
        return punchSett;
    }

    public String getPunchTitle() {
        return punchTitle;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskType() {
        return taskType;
    }

    public Object getUpdateId() {
        return updateId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getValidDayNum() {
        return validDayNum;
    }

    public Object getWbContent() {
        return wbContent;
    }

    public Object getWbImg() {
        return wbImg;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    /**
     * Returns this, unlike most setters here, so it can start a chain such as
     * item.setActivityImg(url).setIfType(1).
     */
    public ActivityPunchListRes setActivityImg(String activityImg) {
        this.activityImg = activityImg;
        return this;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDevelopId(int developId) {
        this.developId = developId;
    }

    public void setDevelopIds(String developIds) {
        this.developIds = developIds;
    }

    public void setDevelopType(int developType) {
        this.developType = developType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Chainable like setActivityImg and setIsSuccessDay; the other setters return void and cannot
     * be chained.
     */
    public ActivityPunchListRes setIfType(int ifType) {
        this.ifType = ifType;
        return this;
    }

    public void setIntegralLevel(int integralLevel) {
        this.integralLevel = integralLevel;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public void setIsDevelop(int isDevelop) {
        this.isDevelop = isDevelop;
    }

    public void setIsReleaseWb(int isReleaseWb) {
        this.isReleaseWb = isReleaseWb;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Stores the achievement time as given, with no parsing and no check against isSuccess, so the
     * two can be set independently.
     */
    public ActivityPunchListRes setIsSuccessDay(String isSuccessDay) {
        this.isSuccessDay = isSuccessDay;
        return this;
    }

    public void setPunchSett(int punchSett) {
        this.punchSett = punchSett;
    }

    public void setPunchTitle(String punchTitle) {
        this.punchTitle = punchTitle;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Accepts any Object, so nothing here stops a number being stored in one call and a String in
     * the next.
     */
    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidDayNum(int validDayNum) {
        this.validDayNum = validDayNum;
    }

    /**
     * As with the other Object-typed fields, getWbContent returns the stored value unchanged,
     * whatever its type.
     */
    public void setWbContent(Object wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbImg(Object wbImg) {
        this.wbImg = wbImg;
    }
}
