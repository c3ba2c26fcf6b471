/*
 * Bundles a student identifier with a page number and a row count, all fixed at construction and
 * replaceable through setters that return the same instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ReceiptCardReq {
    private String studentId;
    private int page;
    private int rows;

    /**
     * page and rows are stored as given with no range check, so zero or negative values are kept
     * as is.
     */
    public ReceiptCardReq(String studentId,int page,int rows){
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

    public ReceiptCardReq setPage(int page) {
        this.page = page;
        return this;
    }

    public ReceiptCardReq setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public ReceiptCardReq setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }
}
