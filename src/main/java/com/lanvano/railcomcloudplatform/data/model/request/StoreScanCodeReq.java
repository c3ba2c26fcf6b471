/*
 * Captures course, section, group and level ints plus a code string in one constructor call;
 * createId is the only field set afterwards and stays null until setCreateId runs.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class StoreScanCodeReq {

    private String createId;
    private int courseId;
    private int sectionId;
    private int groupId;
    private int levelId;
    private String code;

    public StoreScanCodeReq(int courseId,int sectionId,int groupId,int levelId,String code){
        this.courseId = courseId;
        this.sectionId = sectionId;
        this.groupId = groupId;
        this.levelId = levelId;
        this.code = code;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }
}
