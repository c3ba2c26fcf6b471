/*
 * Holds one entry built by either of two constructors: one takes an int img with the curriculum,
 * the other a urlImg string with curriculum and courseId. Setters return this, so fields can be
 * added by chaining after either constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class Recommend {


    private int img;
    private String curriculum;

    private String urlImg;
    private String courseId;



    /**
     * Leaves urlImg and courseId null, while the other constructor leaves img at 0; which fields
     * are set shows which form built the object.
     */
    public Recommend(int img, String curriculum) {
        this.img = img;
        this.curriculum = curriculum;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public int getImg() {
        return img;
    }

    public Recommend setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public Recommend setCurriculum(String curriculum) {
        this.curriculum = curriculum;
        return this;
    }




    public Recommend setImg(int img) {
        this.img = img;
        return this;
    }

    public Recommend(String urlImg, String curriculum, String courseId) {
        this.urlImg = urlImg;
        this.curriculum = curriculum;
        this.courseId = courseId;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public Recommend setUrlImg(String urlImg) {
        this.urlImg = urlImg;
        return this;
    }
}
