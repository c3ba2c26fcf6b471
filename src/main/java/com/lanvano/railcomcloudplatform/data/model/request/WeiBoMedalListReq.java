/*
 * Asks for one page of a student's medal list. The constructor sets the student id, page and row
 * count, and each setter returns this for chaining. For example, new WeiBoMedalListReq(id, 1,
 * 20).setPage(2) keeps twenty rows per page and changes the page to 2.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WeiBoMedalListReq {
    private String studentId;
    private int page;
    private int rows;

    public WeiBoMedalListReq(String studentId, int page, int rows) {
        this.studentId = studentId;
        this.page = page;
        this.rows = rows;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getStudentId() {
        return studentId;
    }

    public WeiBoMedalListReq setPage(int page) {
        this.page = page;
        return this;
    }

    public WeiBoMedalListReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public WeiBoMedalListReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
