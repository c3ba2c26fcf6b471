/*
 * Holds the display data for one curriculum entry, filled almost entirely through an
 * eleven-argument constructor, plus a boolean flag for whether the full layout is shown. The flag
 * is the only one of the twelve fields the constructor leaves out, so each new instance starts
 * with it false until setShowMore is called. Only setAddress and setImageUrl return this for
 * chaining; the other setters return void.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CurriculumItem {

    /**
     * 地址
     */
    private String address;

    /**
     * classNum and classTotalNum are separate ints, and nothing checks that the first does not
     * exceed the second.
     */
    private int classNum;

    private int classTotalNum;

    /**
     * 人数
     */
    private int enrollNumber;

    /**
     * 封面
     */
    private String imageUrl;

    /**
     * 简介
     */
    private String introduce;

    /**
     * 名称
     */
    private String name;

    /**
     * 是否显示全部布局
     */
    private boolean isShowMore;

    /**
     * 老师id
     */
    private int teacherId;

    /**
     * 老师图像
     */
    private String teacherUrl;

    /**
     * 标题
     */
    private String title;

    /**
     * 用户名
     */
    private String userName;

    /**
     * Parameter order differs from field order, and several neighbouring parameters share a type.
     * Swapping title and name, or classNum and classTotalNum, still compiles but stores the wrong
     * data. For example, new CurriculumItem(img, "A", "B", ...) puts "A" in title and "B" in name.
     */
    public CurriculumItem(String imageUrl, String title, String name, String teacherUrl, String introduce, int classNum, int classTotalNum, String userName, int teacherId, String address,int enrollNumber) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.name = name;
        this.teacherUrl = teacherUrl;
        this.introduce = introduce;
        this.classNum = classNum;
        this.classTotalNum = classTotalNum;
        this.userName = userName;
        this.teacherId = teacherId;
        this.address = address;
        this.enrollNumber = enrollNumber;
    }

    public String getAddress() {
        return address;
    }

    public int getClassNum() {
        return classNum;
    }

    public int getClassTotalNum() {
        return classTotalNum;
    }

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The getter has no get prefix and the matching setter is setShowMore, while the field itself
     * keeps the is prefix.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public CurriculumItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public void setClassTotalNum(int classTotalNum) {
        this.classTotalNum = classTotalNum;
    }

    public void setEnrollNumber(int enrollNumber) {
        this.enrollNumber = enrollNumber;
    }

    public CurriculumItem setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Assigns without this because the parameter is named showMore and does not shadow the field
     * isShowMore.
     */
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
