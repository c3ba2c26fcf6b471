/*
 * Wraps one school identifier string, set only through the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SchoolReq {
    private String schoolId;

    public SchoolReq(String schoolId){
        this.schoolId = schoolId;
    }
}
