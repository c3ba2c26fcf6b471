/*
 * Holds two separate lists of selectable items, one for students and one for teachers. They are
 * set and read independently through plain accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.MicroblogSelectItem;

import java.util.List;

public class PrivacyUserListRes {
    /**
     * Both lists stay null until set. Their getters return the stored lists, not copies, and
     * nothing stops the same item from appearing in both.
     */
    private List<MicroblogSelectItem> studentList;

    private List<MicroblogSelectItem> teacherList;

    public List<MicroblogSelectItem> getStudentList() {
        return studentList;
    }

    public List<MicroblogSelectItem> getTeacherList() {
        return teacherList;
    }

    public void setStudentList(List<MicroblogSelectItem> studentList) {
        this.studentList = studentList;
    }

    public void setTeacherList(List<MicroblogSelectItem> teacherList) {
        this.teacherList = teacherList;
    }
}
