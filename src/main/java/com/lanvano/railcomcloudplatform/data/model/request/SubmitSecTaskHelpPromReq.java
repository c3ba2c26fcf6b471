/*
 * Holds a group record id and a help level id as ints, both fixed at construction.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SubmitSecTaskHelpPromReq {

    private int groupRecordId;
    private int helpLevelId;

    public SubmitSecTaskHelpPromReq(int groupRecordId,int helpLevelId){
        this.groupRecordId = groupRecordId;
        this.helpLevelId = helpLevelId;
    }
}
