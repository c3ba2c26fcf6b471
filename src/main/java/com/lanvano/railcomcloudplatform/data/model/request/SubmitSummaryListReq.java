/*
 * Holds group and level ids as ints, set once by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitSummaryListReq {

    private int groupId;
    private int levelId;

    public SubmitSummaryListReq(int groupId,int levelId){
        this.groupId = groupId;
        this.levelId = levelId;
    }
}
