/*
 * Carries one comment record: its text, score and star count, several numeric ids, and a store
 * name and image. Each value sits in a private field with a matching getter and setter. Nothing is
 * computed or checked, so an int field that was never set reads as 0 and a String field reads as
 * null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CommentListItem {

    private String commentContent ;
    /**
     * The score is a double and starNumber an int; each setter stores its value alone, so changing
     * one leaves the other as it was.
     */
    private double commentScore ;
    private int createId ;
    private int groupId ;
    private int id ;
    private int levelId ;
    private int starNumber ;
    /**
     * Typed int rather than String, unlike the String image fields of other item classes, so it
     * cannot hold a path or URL; the getter returns exactly the number last set.
     */
    private int storeImg ;
    private String storeName ;

    public String getCommentContent() {
        return commentContent;
    }

    public double getCommentScore() {
        return commentScore;
    }

    public int getCreateId() {
        return createId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getStarNumber() {
        return starNumber;
    }

    public int getStoreImg() {
        return storeImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentScore(double commentScore) {
        this.commentScore = commentScore;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }

    public void setStoreImg(int storeImg) {
        this.storeImg = storeImg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
