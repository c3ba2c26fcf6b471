/*
 * Pairs a list of CourseEvalListAndJudgeIfEvaluateItem entries with a String flag; both setters
 * return this, so the two can be set in one chain.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CourseEvalListAndJudgeIfEvaluateItem;

import java.util.List;

public class CourseEvalListAndJudgeIfEvaluateRes {
    private List<CourseEvalListAndJudgeIfEvaluateItem> courseEvalListAndJudgeIfEvaluate;
    /**
     * Held as a String, not a boolean, so callers compare its text and must treat null, its value
     * before any set, as a separate case.
     */
    private String                                     theStuIsEvaluated;

    public List<CourseEvalListAndJudgeIfEvaluateItem> getCourseEvalListAndJudgeIfEvaluate() {
        return courseEvalListAndJudgeIfEvaluate;
    }

    public String getTheStuIsEvaluated() {
        return theStuIsEvaluated;
    }

    public CourseEvalListAndJudgeIfEvaluateRes setCourseEvalListAndJudgeIfEvaluate(List<CourseEvalListAndJudgeIfEvaluateItem> courseEvalListAndJudgeIfEvaluate) {
        this.courseEvalListAndJudgeIfEvaluate = courseEvalListAndJudgeIfEvaluate;
        return this;
    }

    public CourseEvalListAndJudgeIfEvaluateRes setTheStuIsEvaluated(String theStuIsEvaluated) {
        this.theStuIsEvaluated = theStuIsEvaluated;
        return this;
    }
}
