/*
 * Combines paging values (page number and page size) with school and student ids, all four
 * supplied together to the constructor and not changed afterward.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class OnlineCourseListReq {
    private int pageNum;
    private int pageSize;
    private String schoolId;
    private String stuId;

    public OnlineCourseListReq(int pageNum, int pageSize, String schoolId, String stuId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.schoolId = schoolId;
        this.stuId = stuId;
    }
}
