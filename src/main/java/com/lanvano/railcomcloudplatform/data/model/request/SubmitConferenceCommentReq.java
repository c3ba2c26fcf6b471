/*
 * Describes a comment on a conference with text plus optional video, audio and image strings; the
 * constructor fills four of them, and createId, commentImg and id start null until their chained
 * setters run.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitConferenceCommentReq {
    private String commentAudio;
    private String conferenceId;
    private String commentContent;
    private String createId;

    private String commentImg;
    private String id;
    private String commentVideo;

    /**
     * Parameter order is conferenceId, commentVideo, commentAudio, commentContent, which differs
     * from the field declaration order; since all four are strings, a misordered call compiles and
     * stores values in the wrong fields.
     */
    public SubmitConferenceCommentReq(String conferenceId,String commentVideo,String commentAudio,String commentContent){
        this.conferenceId = conferenceId;
        this.commentVideo = commentVideo;
        this.commentAudio = commentAudio;
        this.commentContent = commentContent;
    }

    public String getCommentAudio() {
        return commentAudio;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public String getCommentVideo() {
        return commentVideo;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getId() {
        return id;
    }

    public SubmitConferenceCommentReq setCommentAudio(String commentAudio) {
        this.commentAudio = commentAudio;
        return this;
    }

    public SubmitConferenceCommentReq setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    /**
     * commentImg has no constructor parameter, so this setter is the only way to give it a value.
     */
    public SubmitConferenceCommentReq setCommentImg(String commentImg) {
        this.commentImg = commentImg;
        return this;
    }

    public SubmitConferenceCommentReq setCommentVideo(String commentVideo) {
        this.commentVideo = commentVideo;
        return this;
    }

    public SubmitConferenceCommentReq setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public SubmitConferenceCommentReq setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    /**
     * id is likewise set only here; a request built by the constructor alone carries a null id.
     */
    public SubmitConferenceCommentReq setId(String id) {
        this.id = id;
        return this;
    }
}
