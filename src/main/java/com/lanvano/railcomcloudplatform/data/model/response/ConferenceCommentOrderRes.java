/*
 * Holds one record: its content, name, time window, two int ids, an int status, a string flag and
 * a list of CommenItem comments. Every setter returns this, so a full record can be built in one
 * chained expression, and getters hand back the stored references unchanged.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CommenItem;

import java.util.List;

public class ConferenceCommentOrderRes {
    /**
     * Null until set, and never copied, so edits made through getCommentList are seen by everyone
     * who holds this object.
     */
    private List<CommenItem> commentList;
    private String           conferenceContent;
    private String           conferenceName;
    /**
     * startTime and endTime are plain strings; nothing checks that the end comes after the start.
     */
    private String           endTime;
    private int              id;
    /**
     * A String rather than a boolean, so callers have to compare its text and handle null
     * themselves.
     */
    private String           ifComment;
    /**
     * Like id, this int defaults to 0 when unset.
     */
    private int              schoolId;
    private String           startTime;
    /**
     * An int here, while CourseDetailRes keeps its status as a String.
     */
    private int              status;

    public List<CommenItem> getCommentList() {
        return commentList;
    }

    public String getConferenceContent() {
        return conferenceContent;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getIfComment() {
        return ifComment;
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

    public ConferenceCommentOrderRes setCommentList(List<CommenItem> commentList) {
        this.commentList = commentList;
        return this;
    }

    public ConferenceCommentOrderRes setConferenceContent(String conferenceContent) {
        this.conferenceContent = conferenceContent;
        return this;
    }

    public ConferenceCommentOrderRes setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
        return this;
    }

    public ConferenceCommentOrderRes setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ConferenceCommentOrderRes setId(int id) {
        this.id = id;
        return this;
    }

    public ConferenceCommentOrderRes setIfComment(String ifComment) {
        this.ifComment = ifComment;
        return this;
    }

    public ConferenceCommentOrderRes setSchoolId(int schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public ConferenceCommentOrderRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ConferenceCommentOrderRes setStatus(int status) {
        this.status = status;
        return this;
    }
}
