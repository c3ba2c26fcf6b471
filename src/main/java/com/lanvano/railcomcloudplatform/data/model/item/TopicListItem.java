/*
 * A plain holder for one topic row, all kept as strings: id, school id, topic name and type, an
 * isTrue value, start and end times, creator and status. It is not Parcelable, and its setters
 * return this so an instance can be built in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TopicListItem {

    /**
     * Every field is a String, including the times and isTrue, so nothing is parsed or
     * range-checked here; unset fields are null.
     */
    private String id;
    private String schoolId;
    private String topicNm;
    private String topicType;
    private String isTrue;
    private String startTime;
    private String endTime;
    private String createId;
    private String createTime;
    private String status;

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicNm() {
        return topicNm;
    }

    public String getTopicType() {
        return topicType;
    }

    /**
     * Stores the value as given and returns this, e.g. new
     * TopicListItem().setId("9").setStatus("1") yields one object with both fields set.
     */
    public TopicListItem setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public TopicListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public TopicListItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public TopicListItem setId(String id) {
        this.id = id;
        return this;
    }

    public TopicListItem setIsTrue(String isTrue) {
        this.isTrue = isTrue;
        return this;
    }

    public TopicListItem setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public TopicListItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public TopicListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public TopicListItem setTopicNm(String topicNm) {
        this.topicNm = topicNm;
        return this;
    }

    public TopicListItem setTopicType(String topicType) {
        this.topicType = topicType;
        return this;
    }
}
