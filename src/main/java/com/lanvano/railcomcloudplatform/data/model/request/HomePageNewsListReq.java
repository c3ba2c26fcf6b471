/*
 * Carries one school id, set at construction and replaceable through a setter that returns this
 * object for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class HomePageNewsListReq {
    private String schoolId;

    public HomePageNewsListReq(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public HomePageNewsListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
