/*
 * Read-only course review holding free-text comments and an integer star rating, 4 in the sample
 * above.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 课程评价（course/getCourseEvalListAndJudgeIfEvaluate）
 */
public class CourseEvalListAndJudgeIfEvaluateItem {

    /**
     * comments : 课程很好
     * starNum : 4
     */

    private String comments;
    private int starNum;

    public String getComments() {
        return comments;
    }

    public int getStarNum() {
        return starNum;
    }
}
