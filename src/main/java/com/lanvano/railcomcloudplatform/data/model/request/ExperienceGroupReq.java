/*
 * Holds group, level and conference id strings, supplied in that order to the constructor. Getters
 * read them, and setters return this object so several updates can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ExperienceGroupReq {
    private String groupId;
    private String levelId;
    private String conferenceId;

    /**
     * Nothing is validated here, so null or empty ids are stored as given.
     */
    public ExperienceGroupReq(String groupId, String levelId, String conferenceId) {
        this.groupId = groupId;
        this.levelId = levelId;
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLevelId() {
        return levelId;
    }

    public ExperienceGroupReq setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public ExperienceGroupReq setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public ExperienceGroupReq setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }
}
