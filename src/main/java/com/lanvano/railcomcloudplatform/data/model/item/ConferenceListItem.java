/*
 * Holds one conference entry: a name, content, start and end time, id, school id and status. Each
 * value is read and written through plain accessors with no checks.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ConferenceListItem {

    private String conferenceContent ;
    private String conferenceName ;
    /**
     * Start and end times are plain Strings, so nothing parses or orders them here; an end earlier
     * than the start is stored as given.
     */
    private String endTime ;
    /**
     * The id is a String while schoolId is an int, so code comparing ids must use equals rather
     * than ==.
     */
    private String id ;
    private int schoolId ;
    private String startTime ;
    /**
     * Any int is accepted as status; the class gives no meaning to particular values.
     */
    private int status ;

    public String getConferenceContent() {
        return conferenceContent;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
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

    public void setConferenceContent(String conferenceContent) {
        this.conferenceContent = conferenceContent;
    }

    public void setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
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
}
