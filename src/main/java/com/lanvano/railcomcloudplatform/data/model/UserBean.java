/*
 * Holds eleven string fields of a user record, each with a getter and a setter that returns the
 * bean so calls can be chained. The object can travel through an Android Parcel: writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR is the hook the platform calls to rebuild instances and arrays. Any field may be
 * null, since Parcel strings carry null through.
 */
package com.lanvano.railcomcloudplatform.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {
    private String studentId;
    private String schoolId;
    private String grade;
    private String stuName;
    private String stuNo;
    private String studentClass;
    private String status;
    private String resourceAddress;
    private String stuImage;
    private String ifBuyMap;
    private String mapMsg;

    //  取/赋值链式操作. 下同
    public String getStudentId() {
        return studentId;
    }

    /**
     * Returns this, so several setters can be chained in one expression, e.g. new
     * UserBean().setStudentId(id).setGrade(g).
     */
    public UserBean setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public UserBean setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public String getGrade() {
        return grade;
    }

    public UserBean setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public String getStuName() {
        return stuName;
    }

    public UserBean setStuName(String stuName) {
        this.stuName = stuName;
        return this;
    }

    public String getStuNo() {
        return stuNo;
    }

    public UserBean setStuNo(String stuNo) {
        this.stuNo = stuNo;
        return this;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public UserBean setStudentClass(String studentClass) {
        this.studentClass = studentClass;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public UserBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getResourceAddress() {
        return resourceAddress;
    }

    public UserBean setResourceAddress(String resourceAddress) {
        this.resourceAddress = resourceAddress;
        return this;
    }

    public String getStuImage() {
        return stuImage;
    }

    public UserBean setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public String getIfBuyMap() {
        return ifBuyMap;
    }

    public UserBean setIfBuyMap(String ifBuyMap) {
        this.ifBuyMap = ifBuyMap;
        return this;
    }

    public String getMapMsg() {
        return mapMsg;
    }

    public UserBean setMapMsg(String mapMsg) {
        this.mapMsg = mapMsg;
        return this;
    }

    //  use explicit constructor
    public UserBean() {
    }


    /**
     * Reads must follow exactly the order used in writeToParcel; a field added, removed or moved
     * in only one of the two shifts every later value into the wrong field.
     */
    protected UserBean(Parcel in) {
        studentId = in.readString();
        schoolId = in.readString();
        grade = in.readString();
        stuName = in.readString();
        stuNo = in.readString();
        studentClass = in.readString();
        status = in.readString();
        resourceAddress = in.readString();
        stuImage = in.readString();
        ifBuyMap = in.readString();
        mapMsg = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format the Parcel constructor relies on; keep the two lists
        // aligned.
        dest.writeString(studentId);
        dest.writeString(schoolId);
        dest.writeString(grade);
        dest.writeString(stuName);
        dest.writeString(stuNo);
        dest.writeString(studentClass);
        dest.writeString(status);
        dest.writeString(resourceAddress);
        dest.writeString(stuImage);
        dest.writeString(ifBuyMap);
        dest.writeString(mapMsg);
    }

    /**
     * Android finds this through reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Gives an array of the requested length with every slot null.
            return new UserBean[size];
        }
    };
}
