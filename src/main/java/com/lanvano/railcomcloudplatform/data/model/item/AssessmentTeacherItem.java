/*
 * Holds a teacher and course pairing: a photo path, names, ids, a subject flag and a status. It
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same sequence, because Parcel data carries no
 * field names.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessmentTeacherItem implements Parcelable {


    /**
     * photo : /uploadImg/small/a680d8e5-3854-40aa-9fc8-574e2f2fb2c9.jpg
     * courseName : 教育心理学
     * teacherId : 2844b06000e847c391f24d325d5ed7a2
     * ifSubject : 1
     * userName : 示例教师
     * courseId : 2d5b023a6b8e4a12a1ebabb953d7cba0
     * status : 1
     */

    private String photo;
    private String courseName;
    private String teacherId;
    private int ifSubject;
    private String userName;
    private String courseId;
    private int status;

    public AssessmentTeacherItem() {
    }

    /**
     * Reads string, string, string, int, string, string, int, mirroring writeToParcel. A mismatch
     * shifts every later value; for example, reading status before courseId would read a string
     * slot as an int.
     */
    protected AssessmentTeacherItem(Parcel in) {
        photo = in.readString();
        courseName = in.readString();
        teacherId = in.readString();
        ifSubject = in.readInt();
        userName = in.readString();
        courseId = in.readString();
        status = in.readInt();
    }

    /**
     * Lets the framework rebuild an instance from a Parcel through the protected constructor, and
     * create arrays for typed lists.
     */
    public static final Creator<AssessmentTeacherItem> CREATOR = new Creator<AssessmentTeacherItem>() {
        @Override
        public AssessmentTeacherItem createFromParcel(Parcel in) {
            return new AssessmentTeacherItem(in);
        }

        @Override
        public AssessmentTeacherItem[] newArray(int size) {
            return new AssessmentTeacherItem[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getIfSubject() {
        return ifSubject;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setIfSubject(int ifSubject) {
        this.ifSubject = ifSubject;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo);
        dest.writeString(courseName);
        dest.writeString(teacherId);
        dest.writeInt(ifSubject);
        dest.writeString(userName);
        dest.writeString(courseId);
        dest.writeInt(status);
    }
}
