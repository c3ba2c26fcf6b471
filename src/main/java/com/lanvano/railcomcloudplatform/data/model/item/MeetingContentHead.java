/*
 * Pairs a name string with a content string, both given at construction and later replaceable
 * through setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * @description 会议记录表头
 */
public class MeetingContentHead {
    private String conferenceName;
    private String conferenceContent;

    public MeetingContentHead(String conferenceName, String conferenceContent) {
        this.conferenceName = conferenceName;
        this.conferenceContent = conferenceContent;
    }

    public String getConferenceContent() {
        return conferenceContent;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    /**
     * Returns this so both values can be replaced in one chained expression; either may be set to
     * null.
     */
    public MeetingContentHead setConferenceContent(String conferenceContent) {
        this.conferenceContent = conferenceContent;
        return this;
    }

    public MeetingContentHead setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
        return this;
    }
}
