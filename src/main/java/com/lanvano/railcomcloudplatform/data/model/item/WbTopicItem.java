/*
 * Holds one topic record as a Serializable bean. It uses ints for ids, status and type, Strings
 * for the times and name, and an isSelect flag set through setSelect and read through isSelect.
 * The getters and setters only store and return values, with no checks.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

public class WbTopicItem implements Serializable {

    private int createId;
    private String createTime;
    private String endTime;
    private int id;
    private int schoolId;
    /**
     * startTime and endTime are kept as text, and nothing checks that the start comes before the
     * end.
     */
    private String startTime;
    private int status;
    private String topicNm;
    private int topicType;
    /**
     * isSelect starts false and is not transient, so it is serialized together with the record
     * data.
     */
    private boolean isSelect;

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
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

    public String getTopicNm() {
        return topicNm;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setTopicNm(String topicNm) {
        this.topicNm = topicNm;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    /**
     * With setSelect and isSelect, JavaBeans introspection sees a boolean property named select,
     * not isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
