/*
 * Takes type, task id and group id as ints at construction; school and student ids start null and
 * are assigned later by their own setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SecTaskInfoReq {

    private String schoolId;
    private String studentId;
    private int type;
    private int taskId;
    private int groupId;

    public SecTaskInfoReq(int type,int taskId,int groupId){
        this.type = type;
        this.taskId = taskId;
        this.groupId = groupId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
