/*
 * Holds one course entry for a list. Its two constructors set different image sources: one takes
 * an int img, the other a String urlImg together with courseId and courseState. Every setter
 * returns this, so fields can be filled or changed in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class Excellence {

    private String coursetitle;
    private String name;
    /**
     * num is a String, not a number, so it is shown or compared as text.
     */
    private String num;
    private int img;
    private String urlImg;
    private String courseId;
    private String courseState;

    /**
     * Leaves urlImg, courseId and courseState null, so code reading an instance built here should
     * use getImg rather than getUrlImg.
     */
    public Excellence(int img, String coursetitle, String name, String num) {
        this.img = img;
        this.coursetitle = coursetitle;
        this.name = name;
        this.num = num;
    }

    /**
     * Leaves img at 0 and sets the other six fields from the arguments, so getImg returns 0 for
     * any instance built this way unless setImg is called later.
     */
    public Excellence(String urlImg, String coursetitle, String name, String num, String courseId, String courseState) {
        this.urlImg = urlImg;
        this.coursetitle = coursetitle;
        this.name = name;
        this.num = num;
        this.courseId = courseId;
        this.courseState = courseState;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseState() {
        return courseState;
    }

    public String getCoursetitle() {
        return coursetitle;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public Excellence setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public Excellence setCourseState(String courseState) {
        this.courseState = courseState;
        return this;
    }

    public Excellence setCoursetitle(String coursetitle) {
        this.coursetitle = coursetitle;
        return this;
    }

    public Excellence setImg(int img) {
        this.img = img;
        return this;
    }

    public Excellence setName(String name) {
        this.name = name;
        return this;
    }

    public Excellence setNum(String num) {
        this.num = num;
        return this;
    }

    public Excellence setUrlImg(String urlImg) {
        this.urlImg = urlImg;
        return this;
    }
}
