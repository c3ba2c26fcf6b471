/*
 * Holds a school id, a student id, a page number and a page size, all set by one constructor. Each
 * is readable through a getter and replaceable through a setter that returns this object.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ExcellentCourseListReq {
    private String schoolId;
    private int pageNum;
    private int pageSize;
    private String stuId;

    /**
     * Arguments run school, student, page number, page size, whereas the fields are declared with
     * stuId last. Values are stored without range or null checks.
     */
    public ExcellentCourseListReq(String schoolId, String stuId, int pageNum, int pageSize) {
        this.schoolId = schoolId;
        this.stuId = stuId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getStuId() {
        return stuId;
    }

    public ExcellentCourseListReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ExcellentCourseListReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ExcellentCourseListReq setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public ExcellentCourseListReq setStuId(String stuId) {
        this.stuId = stuId;
        return this;
    }
}
