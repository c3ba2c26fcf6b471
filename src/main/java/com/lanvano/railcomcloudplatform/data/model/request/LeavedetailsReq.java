/*
 * Identifies one leave record by its id within a school; both values are set in the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class LeavedetailsReq {
    private String schoolId;
    private String id;//请假id

    public LeavedetailsReq(String schoolId, String id) {
        this.schoolId = schoolId;
        this.id = id;
    }
}
