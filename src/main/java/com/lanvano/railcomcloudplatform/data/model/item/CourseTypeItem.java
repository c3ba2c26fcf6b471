/*
 * Holds one course type entry: its name, image, id, school id, a count and a sequence value. All
 * are stored as set, with no derived fields.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CourseTypeItem {

    private String courseTypeName ;
    private int id ;
    private String img ;
    /**
     * number is stored on its own and is not computed from any list here, so it stays at whatever
     * the caller last set.
     */
    private int number ;
    private int schoolId ;
    /**
     * seq is an int with no range check; any ordering by it is left to the caller.
     */
    private int seq ;

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getNumber() {
        return number;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSeq() {
        return seq;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
