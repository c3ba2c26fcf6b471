/*
 * Wraps just a school id, fixed at construction.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ProvinceCityAreaReq {
    private String schoolId;

    public ProvinceCityAreaReq(String schoolId) {
        this.schoolId = schoolId;
    }
}
