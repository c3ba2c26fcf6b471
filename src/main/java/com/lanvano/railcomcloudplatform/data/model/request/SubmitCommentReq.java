/*
 * Gathers a comment submission: group and level ids as strings, a star count as int, a score as
 * double, the text and the creator id, all passed to the single constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitCommentReq {
    private String groupId;
    private String levelId;
    private int starNumber;
    private double commentScore;
    private String commentContent;
    private String createId;

    /**
     * Values are stored without validation, so starNumber and commentScore keep whatever range the
     * caller supplies, including zero or negatives.
     */
    public SubmitCommentReq(String groupId, String levelId, int starNumber, double commentScore, String commentContent, String createId){
        this.groupId = groupId;
        this.levelId = levelId;
        this.starNumber = starNumber;
        this.commentScore = commentScore;
        this.commentContent = commentContent;
        this.createId = createId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    /**
     * commentScore is a double, so a value such as 4.5 keeps its fraction, while starNumber holds
     * only whole numbers.
     */
    public double getCommentScore() {
        return commentScore;
    }

    public String getCreateId() {
        return createId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLevelId() {
        return levelId;
    }

    public int getStarNumber() {
        return starNumber;
    }

    /**
     * The setters each return this, allowing for example req.setStarNumber(5).setCommentScore(4.5)
     * in one expression.
     */
    public SubmitCommentReq setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public SubmitCommentReq setCommentScore(double commentScore) {
        this.commentScore = commentScore;
        return this;
    }

    public SubmitCommentReq setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public SubmitCommentReq setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public SubmitCommentReq setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public SubmitCommentReq setStarNumber(int starNumber) {
        this.starNumber = starNumber;
        return this;
    }
}
