/*
 * Collects a post to be saved: its text, image, video and video cover, topic ids, reply and
 * mention id lists, and the object, school and grade it belongs to. The object type is fixed by
 * the constructor, and every other field has its own setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WeiboSaveReq {
    private String wbContent;
    /**
     * The media and id-list fields default to empty strings, so their getters return "" rather
     * than null when nothing was set. A setter given null replaces that default with null.
     */
    private String wbImg = "";
    private String wbVideo = "";
    private String wbTopicIds = "";//#话题1#,#话题2#
    private String wbTeachIds = "";//回复老师id,(@老师,@老师)
    private String wbStudentIds = "";//回复学生id
    private String wbTeachATIds = "";//@老师id,(@老师,@老师)
    private String wbStudentATIds = "";//@学生id
    private String objectId;
    /**
     * Unlike the fields above, wbVideoImage has no default and stays null until setWbVideoImage is
     * called.
     */
    private String wbVideoImage;
    private int objectType;
    private int wbReleaseId;
    private String schoolId;
    private String releaseGrade;


    public WeiboSaveReq(int objectType) {
        this.objectType=objectType;
    }

    public String getWbContent() {
        return wbContent;
    }

    public String getWbImg() {
        return wbImg;
    }

    public String getWbStudentATIds() {
        return wbStudentATIds;
    }

    public String getWbStudentIds() {
        return wbStudentIds;
    }

    public String getWbTeachATIds() {
        return wbTeachATIds;
    }

    public String getWbTeachIds() {
        return wbTeachIds;
    }

    public String getWbTopicIds() {
        return wbTopicIds;
    }

    public String getWbVideo() {
        return wbVideo;
    }

    public String getWbVideoImage() {
        return wbVideoImage;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setReleaseGrade(String releaseGrade) {
        this.releaseGrade = releaseGrade;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbImg(String wbImg) {
        this.wbImg = wbImg;
    }

    public void setWbStudentATIds(String wbStudentATIds) {
        this.wbStudentATIds = wbStudentATIds;
    }

    public void setWbStudentIds(String wbStudentIds) {
        this.wbStudentIds = wbStudentIds;
    }

    public void setWbTeachATIds(String wbTeachATIds) {
        this.wbTeachATIds = wbTeachATIds;
    }

    public void setWbTeachIds(String wbTeachIds) {
        this.wbTeachIds = wbTeachIds;
    }

    public void setWbTopicIds(String wbTopicIds) {
        this.wbTopicIds = wbTopicIds;
    }

    public void setWbVideo(String wbVideo) {
        this.wbVideo = wbVideo;
    }

    /**
     * The only setter here that returns this, so it is the only one that can be used inside an
     * expression or chain.
     */
    public WeiboSaveReq setWbVideoImage(String wbVideoImage) {
        this.wbVideoImage = wbVideoImage;
        return this;
    }
}
