/*
 * Holds one comment configuration entry as four mutable fields with plain getters and setters, and
 * does no checking or conversion of its own.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CommentConfigListItem {

    private String commentContent ;
    /**
     * Stored as a double while starNumber is an int, so a fractional score can sit beside a whole
     * star count; the two are set separately and nothing keeps them consistent.
     */
    private double commentScore ;
    private int id ;
    private int starNumber ;

    public String getCommentContent() {
        return commentContent;
    }

    public double getCommentScore() {
        return commentScore;
    }

    public int getId() {
        return id;
    }

    public int getStarNumber() {
        return starNumber;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentScore(double commentScore) {
        this.commentScore = commentScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }
}
