/*
 * Carries one mutual-evaluation record: the student-side and teacher-side evaluation ids, terms
 * and comments, the student's name, number, class and grade, creation and end times, and a
 * termsId. The class implements Parcelable so that a record can be passed between Android
 * components. writeToParcel flattens the 16 fields, and CREATOR rebuilds them through the
 * protected Parcel constructor, which reads the same fields in the same order and with the same
 * types.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能:互评内容 消息数据model
 */
public class MutualEvalContentItem implements Parcelable {

    private int stuIsEvalStatus;
    /**
     * The accessors for this field are getTeaName and setTeaName, not getTeacherName, so a search
     * by field name will miss them.
     */
    private String teacherName;
    private int stuEvalId;
    private String stuEvaluationTerms;
    private int teaEvalId;
    private String stuName;
    private int studentClass;
    private String teaEvaluationTerms;
    private String stuComments;
    private String createTime;
    private int grade;
    private int id;
    private String endTime;
    private String stuNo;
    private String teaComments;
    private int termsId;

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getStuComments() {
        return stuComments;
    }

    public int getStuEvalId() {
        return stuEvalId;
    }

    public String getStuEvaluationTerms() {
        return stuEvaluationTerms;
    }

    public int getStuIsEvalStatus() {
        return stuIsEvalStatus;
    }

    public String getStuName() {
        return stuName;
    }

    public String getStuNo() {
        return stuNo;
    }

    public int getStudentClass() {
        return studentClass;
    }

    public String getTeaComments() {
        return teaComments;
    }

    public int getTeaEvalId() {
        return teaEvalId;
    }

    public String getTeaEvaluationTerms() {
        return teaEvaluationTerms;
    }

    /**
     * Returns teacherName; the shorter method name is the only way to read this field from outside
     * the class.
     */
    public String getTeaName() {
        return teacherName;
    }

    public int getTermsId() {
        return termsId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStuComments(String stuComments) {
        this.stuComments = stuComments;
    }

    public void setStuEvalId(int stuEvalId) {
        this.stuEvalId = stuEvalId;
    }

    public void setStuEvaluationTerms(String stuEvaluationTerms) {
        this.stuEvaluationTerms = stuEvaluationTerms;
    }

    public void setStuIsEvalStatus(int stuIsEvalStatus) {
        this.stuIsEvalStatus = stuIsEvalStatus;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setStudentClass(int studentClass) {
        this.studentClass = studentClass;
    }

    public void setTeaComments(String teaComments) {
        this.teaComments = teaComments;
    }

    public void setTeaEvalId(int teaEvalId) {
        this.teaEvalId = teaEvalId;
    }

    public void setTeaEvaluationTerms(String teaEvaluationTerms) {
        this.teaEvaluationTerms = teaEvaluationTerms;
    }

    public void setTeaName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTermsId(int termsId) {
        this.termsId = termsId;
    }

    /**
     * An explicit no-arg constructor is needed because declaring the Parcel constructor stops Java
     * from generating a default one; all fields then start at 0 or null.
     */
    public MutualEvalContentItem() {
    }

    /**
     * A Parcel has no field names, so the reads must follow writeToParcel exactly; if grade and id
     * were swapped on one side only, a record written with grade 3 and id 7 would come back with
     * grade 7 and id 3.
     */
    protected MutualEvalContentItem(Parcel in) {
        this.stuIsEvalStatus = in.readInt();
        this.teacherName = in.readString();
        this.stuEvalId = in.readInt();
        this.stuEvaluationTerms = in.readString();
        this.teaEvalId = in.readInt();
        this.stuName = in.readString();
        this.studentClass = in.readInt();
        this.teaEvaluationTerms = in.readString();
        this.stuComments = in.readString();
        this.createTime = in.readString();
        this.grade = in.readInt();
        this.id = in.readInt();
        this.endTime = in.readString();
        this.stuNo = in.readString();
        this.teaComments = in.readString();
        this.termsId = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; it
     * delegates each instance to the Parcel constructor above.
     */
    public static final Parcelable.Creator<MutualEvalContentItem> CREATOR = new Parcelable.Creator<MutualEvalContentItem>() {
        @Override
        public MutualEvalContentItem createFromParcel(Parcel source) {
            return new MutualEvalContentItem(source);
        }

        @Override
        public MutualEvalContentItem[] newArray(int size) {
            return new MutualEvalContentItem[size];
        }
    };

    /**
     * 0 is correct here because the object holds only ints and Strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stuIsEvalStatus);
        dest.writeString(this.teacherName);
        dest.writeInt(this.stuEvalId);
        dest.writeString(this.stuEvaluationTerms);
        dest.writeInt(this.teaEvalId);
        dest.writeString(this.stuName);
        dest.writeInt(this.studentClass);
        dest.writeString(this.teaEvaluationTerms);
        dest.writeString(this.stuComments);
        dest.writeString(this.createTime);
        dest.writeInt(this.grade);
        dest.writeInt(this.id);
        dest.writeString(this.endTime);
        dest.writeString(this.stuNo);
        dest.writeString(this.teaComments);
        dest.writeInt(this.termsId);
    }
}
