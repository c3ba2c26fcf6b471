/*
 * Holds a release id, object type and release grade from the constructor, plus object, school,
 * teacher and student id strings set later.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UpdateWeiboSaveReq {

    private String objectId;
    private String schoolId;
    private int wbReleaseId;
    /**
     * wbTeachIds and wbStudentIds start as empty strings rather than null, so they hold that empty
     * value if their setters are never called; objectId and schoolId have no default and stay
     * null.
     */
    private String wbTeachIds = "";
    private String wbStudentIds = "";
    private int releaseGrade;
    private int objectType;

    public UpdateWeiboSaveReq(int wbReleaseId,int objectType,int releaseGrade){
        this.wbReleaseId = wbReleaseId;
        this.objectType = objectType;
        this.releaseGrade = releaseGrade;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setWbStudentIds(String wbStudentIds) {
        this.wbStudentIds = wbStudentIds;
    }

    public void setWbTeachIds(String wbTeachIds) {
        this.wbTeachIds = wbTeachIds;
    }
}
