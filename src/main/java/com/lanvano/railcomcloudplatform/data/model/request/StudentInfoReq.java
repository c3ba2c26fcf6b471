/*
 * Holds a school id and a student id, set in that order by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class StudentInfoReq {

    private String schoolId;
    private String studentId;

    public StudentInfoReq(String schoolId,String studentId){
        this.schoolId = schoolId;
        this.studentId = studentId;
    }

}
