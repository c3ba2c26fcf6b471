/*
 * Holds five values fixed at construction, with getters and void setters to change them
 * afterwards; there is no no-argument constructor, so every instance starts from all five
 * arguments.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class RankingItem {
    /**
     * Parameter order is imageUrl, title, content, teacherUrl, num, which differs from the field
     * order below; each argument still lands in its same-named field.
     */
    public RankingItem(int imageUrl, String title,String content, int teacherUrl, int num) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.teacherUrl = teacherUrl;
        this.num = num;
        this.content = content;
    }

    private int imageUrl;
    private String title;
    private int teacherUrl;
    private int num;
    private String content;

    public String getContent() {
        return content;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public int getNum() {
        return num;
    }

    public int getTeacherUrl() {
        return teacherUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTeacherUrl(int teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
