/*
 * Holds a detailed course record: ids, teacher details, enrollment counts, flags kept as strings,
 * several times and a list of SectionAppList sections, and it can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor move every one of the 39 fields in the same
 * fixed sequence, and CREATOR hands that constructor to the framework so it can rebuild instances.
 * Most setters return this for chaining, but six are void. Getters return the stored references,
 * so the section list is shared rather than copied.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;

import java.util.List;

public class CourseDetailRes implements Parcelable {
    private String courseId;
    private String courseName;
    private String courseStyle;
    private String coursetypeId;
    /**
     * teacherId is an int while courseId, id and schoolId are Strings; each field's type must
     * match its writeInt or writeString call and its read call below, or every field read after it
     * is corrupted.
     */
    private int    teacherId;
    private String userName;
    private String photo;
    private String teacherIntroduce;
    private String schoolId;
    /**
     * classNumber and enrollNumber are ints, while preEnrollNumber and expandingClassNumber
     * further down are Strings, so any arithmetic across them needs parsing first.
     */
    private int    classNumber;
    private int    enrollNumber;
    private String grade;
    private String lessons;
    private String introduce;
    /**
     * The flags whose names start with "if" are Strings, not booleans; callers compare the text
     * and must handle null, and the class defines no allowed values.
     */
    private String ifRecommend;
    private String ifExcellent;
    private String image;
    private String startTime;
    private String endTime;
    private String address;
    /**
     * Nothing ties preEnrollNumber to ifPreEnroll, or expandingClassNumber to ifExpandingClass; a
     * count can be set while its flag is null.
     */
    private String ifPreEnroll;
    private String preEnrollNumber;
    private String ifExpandingClass;
    private String expandingClassNumber;
    /**
     * status and courseState are separate Strings, and this class interprets neither.
     */
    private String status;
    private String createTime;
    private String updateTime;
    private String createId;
    private String updateId;
    private String sort;
    /**
     * courseStartTime and courseEndTime are separate from startTime and endTime; the class never
     * relates the two pairs, and all four are unparsed strings.
     */
    private String courseState;
    private String courseEndTime;
    private String courseStartTime;
    /**
     * The element type has to be Parcelable and expose CREATOR, because writeTypedList and
     * createTypedArrayList below depend on that.
     */
    private List<SectionAppList> sectionAppList;
    /**
     * id is separate from courseId; neither is derived from the other.
     */
    private String               id;
    private String ifOnline;
    /**
     * The only long field: it is written with writeLong and read with readLong, and changing
     * either to an int call would shift every read after it.
     */
    private long surplusTime;
    private int    enrollStatus;
    private String enrollId;

    public String getAddress() {
        return address;
    }

    public int getClassNumber() {
        return classNumber;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public String getCourseState() {
        return courseState;
    }

    public String getCourseStyle() {
        return courseStyle;
    }

    public String getCoursetypeId() {
        return coursetypeId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public String getExpandingClassNumber() {
        return expandingClassNumber;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIfExcellent() {
        return ifExcellent;
    }

    public String getIfExpandingClass() {
        return ifExpandingClass;
    }

    public String getIfOnline() {
        return ifOnline;
    }

    public String getIfPreEnroll() {
        return ifPreEnroll;
    }

    public String getIfRecommend() {
        return ifRecommend;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLessons() {
        return lessons;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPreEnrollNumber() {
        return preEnrollNumber;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public List<SectionAppList> getSectionAppList() {
        return sectionAppList;
    }

    public String getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns this so calls can chain, e.g. new CourseDetailRes().setAddress("a").setGrade("g").
     */
    public CourseDetailRes setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * Void, unlike most setters here, so it ends any chain; the same holds for setEnrollId,
     * setEnrollNumber, setEnrollStatus, setIfOnline and setSurplusTime.
     */
    public void setClassNumber(int classNumber) {
        this.classNumber = classNumber;
    }

    public CourseDetailRes setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
        return this;
    }

    public CourseDetailRes setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public CourseDetailRes setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public CourseDetailRes setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
        return this;
    }

    public CourseDetailRes setCourseState(String courseState) {
        this.courseState = courseState;
        return this;
    }

    public CourseDetailRes setCourseStyle(String courseStyle) {
        this.courseStyle = courseStyle;
        return this;
    }

    public CourseDetailRes setCoursetypeId(String coursetypeId) {
        this.coursetypeId = coursetypeId;
        return this;
    }

    public CourseDetailRes setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public CourseDetailRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public CourseDetailRes setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public void setEnrollNumber(int enrollNumber) {
        // No check keeps enrollNumber within classNumber; 35 enrolled against a class of 30 is
        // stored as given.
        this.enrollNumber = enrollNumber;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public CourseDetailRes setExpandingClassNumber(String expandingClassNumber) {
        this.expandingClassNumber = expandingClassNumber;
        return this;
    }

    public CourseDetailRes setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public CourseDetailRes setId(String id) {
        this.id = id;
        return this;
    }

    public CourseDetailRes setIfExcellent(String ifExcellent) {
        this.ifExcellent = ifExcellent;
        return this;
    }

    public CourseDetailRes setIfExpandingClass(String ifExpandingClass) {
        this.ifExpandingClass = ifExpandingClass;
        return this;
    }

    public void setIfOnline(String ifOnline) {
        this.ifOnline = ifOnline;
    }

    public CourseDetailRes setIfPreEnroll(String ifPreEnroll) {
        this.ifPreEnroll = ifPreEnroll;
        return this;
    }

    public CourseDetailRes setIfRecommend(String ifRecommend) {
        this.ifRecommend = ifRecommend;
        return this;
    }

    public CourseDetailRes setImage(String image) {
        this.image = image;
        return this;
    }

    public CourseDetailRes setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public CourseDetailRes setLessons(String lessons) {
        this.lessons = lessons;
        return this;
    }

    public CourseDetailRes setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public CourseDetailRes setPreEnrollNumber(String preEnrollNumber) {
        this.preEnrollNumber = preEnrollNumber;
        return this;
    }

    public CourseDetailRes setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here and in the next
     * writeToParcel.
     */
    public CourseDetailRes setSectionAppList(List<SectionAppList> sectionAppList) {
        this.sectionAppList = sectionAppList;
        return this;
    }

    public CourseDetailRes setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public CourseDetailRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public CourseDetailRes setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Accepts any long, negative ones included; nothing here derives or bounds it.
     */
    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public CourseDetailRes setTeacherId(int teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public CourseDetailRes setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
        return this;
    }

    public CourseDetailRes setUpdateId(String updateId) {
        this.updateId = updateId;
        return this;
    }

    public CourseDetailRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public CourseDetailRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, and none of the fields hold one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. The Parcel constructor reads the fields in
        // exactly this sequence, starting with enrollId, enrollStatus and surplusTime even though
        // they are declared last. Adding, removing or reordering a write needs the same change
        // there, or each later read takes another field's bytes.
        dest.writeString(this.enrollId);
        dest.writeInt(this.enrollStatus);
        // Written as a 64-bit long, so a value such as 3000000000 survives even though it exceeds
        // the int maximum of 2147483647.
        dest.writeLong(this.surplusTime);
        dest.writeString(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseStyle);
        dest.writeString(this.coursetypeId);
        dest.writeInt(this.teacherId);
        dest.writeString(this.userName);
        dest.writeString(this.photo);
        dest.writeString(this.teacherIntroduce);
        dest.writeString(this.schoolId);
        dest.writeInt(this.classNumber);
        dest.writeInt(this.enrollNumber);
        dest.writeString(this.grade);
        dest.writeString(this.lessons);
        dest.writeString(this.introduce);
        dest.writeString(this.ifRecommend);
        dest.writeString(this.ifExcellent);
        dest.writeString(this.image);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.address);
        dest.writeString(this.ifPreEnroll);
        dest.writeString(this.preEnrollNumber);
        dest.writeString(this.ifExpandingClass);
        dest.writeString(this.expandingClassNumber);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.createId);
        dest.writeString(this.updateId);
        dest.writeString(this.sort);
        dest.writeString(this.courseState);
        dest.writeString(this.courseEndTime);
        dest.writeString(this.courseStartTime);
        // A null list is written as a marker and read back as null; otherwise each element is
        // written through its own writeToParcel.
        dest.writeTypedList(this.sectionAppList);
        // ifOnline is written after the list, so its read must also come after
        // createTypedArrayList.
        dest.writeString(this.ifOnline);
    }

    /**
     * Leaves every field null or 0, the starting point for the chained setters.
     */
    public CourseDetailRes() {
    }

    /**
     * Protected, so code outside the package and subclasses gets instances through CREATOR; it
     * must consume values in the order writeToParcel produced them.
     */
    protected CourseDetailRes(Parcel in) {
        this.enrollId = in.readString();
        // Each read call must match the type of its write: enrollStatus is an int and surplusTime
        // a long.
        this.enrollStatus = in.readInt();
        this.surplusTime = in.readLong();
        this.id = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.courseStyle = in.readString();
        this.coursetypeId = in.readString();
        this.teacherId = in.readInt();
        this.userName = in.readString();
        this.photo = in.readString();
        this.teacherIntroduce = in.readString();
        this.schoolId = in.readString();
        this.classNumber = in.readInt();
        this.enrollNumber = in.readInt();
        this.grade = in.readString();
        this.lessons = in.readString();
        this.introduce = in.readString();
        this.ifRecommend = in.readString();
        this.ifExcellent = in.readString();
        this.image = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.address = in.readString();
        this.ifPreEnroll = in.readString();
        this.preEnrollNumber = in.readString();
        this.ifExpandingClass = in.readString();
        this.expandingClassNumber = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.createId = in.readString();
        this.updateId = in.readString();
        this.sort = in.readString();
        this.courseState = in.readString();
        this.courseEndTime = in.readString();
        this.courseStartTime = in.readString();
        // Rebuilds each element with SectionAppList.CREATOR into a new ArrayList, and returns null
        // when a null list was written.
        this.sectionAppList = in.createTypedArrayList(SectionAppList.CREATOR);
        this.ifOnline = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it has to stay public
     * static final and be named CREATOR.
     */
    public static final Creator<CourseDetailRes> CREATOR = new Creator<CourseDetailRes>() {
        @Override
        public CourseDetailRes createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the sequence rule there governs all
            // unparceling.
            return new CourseDetailRes(source);
        }

        @Override
        public CourseDetailRes[] newArray(int size) {
            // Returns an array of the given length with every slot null.
            return new CourseDetailRes[size];
        }
    };
}
