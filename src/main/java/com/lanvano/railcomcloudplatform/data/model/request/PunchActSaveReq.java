/*
 * Saves one sub-task entry of an activity, with its harvest text and a single comma-separated
 * image string, all passed to the constructor. objectId and schoolId are filled later by setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PunchActSaveReq {
    private int objectType;//1 学生
    private int punchActId;
    private int taskId;//打卡子任务id
    private String harvest;//打卡收获
    /**
     * Two images travel as one value, for example "a.jpg,b.jpg".
     */
    private String subImg;//图片地址，逗号分隔
    private String objectId;
    private String schoolId;

    public PunchActSaveReq(int objectType, int punchActId, int taskId, String harvest, String subImg) {
        this.objectType = objectType;
        this.punchActId = punchActId;
        this.taskId = taskId;
        this.harvest = harvest;
        this.subImg = subImg;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
