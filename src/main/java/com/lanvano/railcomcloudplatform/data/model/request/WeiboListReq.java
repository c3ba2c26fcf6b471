/*
 * Gathers the filters for a post list query. Topic, keyword, student, grade, class, type and
 * paging values come in through the constructor, while the school, object and point ids are set
 * afterwards.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WeiboListReq {
    private String schoolId;
    private String wBContent;//搜索-模糊关键字
    private String wbTopicId;  //话题id,根据keyId(查询人的userId)objectId固定查评论人列表
    /**
     * objectId and pointId start as empty strings, not null, so a request whose setters are never
     * called still carries a non-null value for them.
     */
    private String objectId = "";
    private String studentId = "";
    private String pointId = ""; //查询当前登录人的userId  keyId详情传查询人的userId
    private String studentGrade;
    private String studentClass;
    private String type;//微博查询 3全部，2个人
    private int pageNum;
    private int pageSize;


    /**
     * Replaces studentId's empty-string default with whatever is passed, so passing null here
     * leaves studentId null.
     */
    public WeiboListReq(String wbTopicId, String wBContent, int pageNum, int pageSize,
                        String studentId,
                        String studentGrade,
                        String studentClass,
                        String type) {
        this.wbTopicId = wbTopicId;
        this.wBContent = wBContent;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.studentId = studentId;
        this.studentGrade = studentGrade;
        this.studentClass = studentClass;
        this.type = type;

    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
