/*
 * Holds one comment record: text, optional audio, video and image references, ids for the
 * conference and the creator, a creation time and a student name. It has no explicit constructor.
 * Every setter returns this, so an instance can be filled in one chained expression, and any field
 * left unset stays 0 or null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class CommenItem {

    private int id;
    private String commentAudio;
    private String commentContent;
    /**
     * Kept alongside commentImages; the two are set independently, and nothing here derives one
     * from the other.
     */
    private String commentImg;
    /**
     * Stored and returned by reference, so changes made to the list after setCommentImages show
     * through getCommentImages.
     */
    private List<String> commentImages;
    private String commentVideo;
    private int conferenceId;
    private int createId;
    /**
     * Raw string; nothing here parses it or checks its format.
     */
    private String createTime;
    private String studentName;

    public String getCommentAudio() {
        return commentAudio;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public List<String> getCommentImages() {
        return commentImages;
    }

    public String getCommentImg() {
        return commentImg;
    }

    public String getCommentVideo() {
        return commentVideo;
    }

    public int getConferenceId() {
        return conferenceId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    public CommenItem setCommentAudio(String commentAudio) {
        this.commentAudio = commentAudio;
        return this;
    }

    public CommenItem setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public CommenItem setCommentImages(List<String> commentImages) {
        this.commentImages = commentImages;
        return this;
    }

    public CommenItem setCommentImg(String commentImg) {
        this.commentImg = commentImg;
        return this;
    }

    public CommenItem setCommentVideo(String commentVideo) {
        this.commentVideo = commentVideo;
        return this;
    }

    public CommenItem setConferenceId(int conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public CommenItem setCreateId(int createId) {
        this.createId = createId;
        return this;
    }

    public CommenItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public CommenItem setId(int id) {
        this.id = id;
        return this;
    }

    public CommenItem setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }
}
