/*
 * Holds a group id, a level id and a creator id as strings. Each setter returns this object, so
 * several changes can be chained in one expression such as setGroupId(a).setLevelId(b).
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckPraiseReq {
    private String groupId;
    private String levelId;
    private String createId;

    /**
     * The order of arguments matches the field order: group, level, creator.
     */
    public CheckPraiseReq(String groupId, String levelId, String createId) {
        this.groupId = groupId;
        this.levelId = levelId;
        this.createId = createId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLevelId() {
        return levelId;
    }

    public CheckPraiseReq setCreateId(String createId) {
        this.createId = createId;
        return this;
    }

    public CheckPraiseReq setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public CheckPraiseReq setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }
}
