/*
 * Read-only recommended teacher, with a numeric id, a photo path and a name, taken from the JSON
 * keys shown above.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 名师推荐（CourseAllRes.teacherList、teacher/getTeacherList）
 */
public class TeacherRecommendItem {

    /**
     * id : 12
     * photo : /teacher/photo.png
     * userName : 李老师
     */

    private int id;
    /**
     * A path such as /teacher/photo.png in the sample above, not a full URL.
     */
    private String photo;
    private String userName;

    public int getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserName() {
        return userName;
    }
}
