/*
 * Holds course and section ints fixed at construction; schoolId stays null until setSchoolId is
 * called, and no field has a getter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ResourceTopicReq {

    private String schoolId;
    private int courseId;
    private int sectionId;

    public ResourceTopicReq(int courseId,int sectionId){
        this.courseId = courseId;
        this.sectionId = sectionId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
