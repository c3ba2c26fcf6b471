/*
 * Exposes a teacher's photo, introduction text and course list through getters only. With no
 * constructor arguments or setters, the fields stay null unless something writes them
 * reflectively.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CourseList;

import java.util.List;

/**
 * 教师详情（teacher/getTeacherInfo）
 */
public class TeacherInfoRes {

    private String photo;
    private String teacherIntroduce;
    private List<CourseList> courseList;

    public List<CourseList> getCourseList() {
        return courseList;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }
}
