/*
 * Holds one ranking row: a type code, the rank and a number kept as strings, several int counters,
 * student details and an update time string. All setters return void except setStuImage, which
 * returns the instance, so only that setter can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class RankingDetailItem {
    private int type;
    /**
     * ranking and number are strings, so any sort on them compares text, where "10" orders before
     * "9"; numeric order needs parsing first.
     */
    private String ranking;
    private String number;
    private int validDayNum;
    private int activitysynthCount;
    private String stuName;
    private String stuImage;
    private String stuNo;
    /**
     * scoreNum through likeNum are primitive ints, so unset counters read as 0 and a sum of them
     * can overflow past Integer.MAX_VALUE without error.
     */
    private int scoreNum;
    private int disNum;
    private int collNum;
    private int fbNum;
    private int likeNum;
    private String upTime;

    public int getType() {
        return type;
    }

    public String getRanking() {
        return ranking;
    }

    public String getNumber() {
        return number;
    }

    public int getValidDayNum() {
        return validDayNum;
    }

    public int getActivitysynthCount() {
        return activitysynthCount;
    }

    public String getStuName() {
        return stuName;
    }

    public String getStuImage() {
        return stuImage;
    }

    public String getStuNo() {
        return stuNo;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public int getDisNum() {
        return disNum;
    }

    public int getCollNum() {
        return collNum;
    }

    public int getFbNum() {
        return fbNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setValidDayNum(int validDayNum) {
        this.validDayNum = validDayNum;
    }

    public void setActivitysynthCount(int activitysynthCount) {
        this.activitysynthCount = activitysynthCount;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    /**
     * Returns this, so item.setStuImage(url) can be used inline as an expression, unlike the other
     * setters here which return void.
     */
    public RankingDetailItem setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setDisNum(int disNum) {
        this.disNum = disNum;
    }

    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public void setFbNum(int fbNum) {
        this.fbNum = fbNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}
