/*
 * Bundles several lists: course types, four separate lists of CourseItem and a list of
 * TeacherRecommendItem entries, plus an int teacher count. Only setEnrollCourseList returns this;
 * the other setters are void, so a chain can only begin with that call.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CourseItem;
import com.lanvano.railcomcloudplatform.data.model.item.CourseTypeItem;
import com.lanvano.railcomcloudplatform.data.model.item.TeacherRecommendItem;

import java.util.List;

public class CourseAllRes {
    private List<CourseTypeItem>     courseTypeList;
    /**
     * The four CourseItem lists share an element type but are independent references; a course may
     * appear in more than one, and nothing removes duplicates.
     */
    private List<CourseItem>         enrollCourseList;
    private List<CourseItem>         excellentCourseList;
    private List<CourseItem>         onLineCourseList;
    private List<CourseItem>         recommendCourseList;
    private List<TeacherRecommendItem> teacherList;
    /**
     * Not derived from teacherList, so it can differ from teacherList.size(); a teacherTotal of 30
     * with 6 listed entries is a valid state here.
     */
    private int                        teacherTotal;

    public List<CourseTypeItem> getCourseTypeList() {
        return courseTypeList;
    }

    public List<CourseItem> getEnrollCourseList() {
        return enrollCourseList;
    }

    public List<CourseItem> getExcellentCourseList() {
        return excellentCourseList;
    }

    public List<CourseItem> getOnLineCourseList() {
        return onLineCourseList;
    }

    public List<CourseItem> getRecommendCourseList() {
        return recommendCourseList;
    }

    public List<TeacherRecommendItem> getTeacherList() {
        return teacherList;
    }

    public int getTeacherTotal() {
        return teacherTotal;
    }

    public void setCourseTypeList(List<CourseTypeItem> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    /**
     * Returns this, unlike its sibling setters, so it alone can be followed by another call in the
     * same expression.
     */
    public CourseAllRes setEnrollCourseList(List<CourseItem> enrollCourseList) {
        this.enrollCourseList = enrollCourseList;
        return this;
    }

    public void setExcellentCourseList(List<CourseItem> excellentCourseList) {
        this.excellentCourseList = excellentCourseList;
    }

    public void setOnLineCourseList(List<CourseItem> onLineCourseList) {
        this.onLineCourseList = onLineCourseList;
    }

    public void setRecommendCourseList(List<CourseItem> recommendCourseList) {
        this.recommendCourseList = recommendCourseList;
    }

    public void setTeacherList(List<TeacherRecommendItem> teacherList) {
        this.teacherList = teacherList;
    }

    public void setTeacherTotal(int teacherTotal) {
        this.teacherTotal = teacherTotal;
    }
}
