/*
 * Here courseId and sectionId are strings, fixed at construction, while the school and student ids
 * start null and are set later through their setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class StuSecTaskGroupAppInfoReq {

    private String schoolId;
    private String studentId;
    private String courseId;
    private String sectionId;

    public StuSecTaskGroupAppInfoReq(String courseId, String sectionId){
        this.courseId = courseId;
        this.sectionId = sectionId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
