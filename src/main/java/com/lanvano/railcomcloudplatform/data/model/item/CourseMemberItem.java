/*
 * Holds one course member entry with an id, a name, an image reference and a combined
 * grade-and-class string, exposed through plain accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CourseMemberItem {

    private String gradeAndClass ;
    private int id ;
    private String stuImage ;
    private String stuName ;

    public String getGradeAndClass() {
        return gradeAndClass;
    }

    public int getId() {
        return id;
    }

    public String getStuImage() {
        return stuImage;
    }

    public String getStuName() {
        return stuName;
    }

    public void setGradeAndClass(String gradeAndClass) {
        this.gradeAndClass = gradeAndClass;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This is the only setter here that returns this, so it alone can be chained; the other three
     * return void.
     */
    public CourseMemberItem setStuImage(String stuImage) {
        this.stuImage = stuImage;
        return this;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }
}
