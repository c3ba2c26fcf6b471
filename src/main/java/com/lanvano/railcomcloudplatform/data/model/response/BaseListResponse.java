/*
 * Generic holder for a payload of type T plus an int count; the count is never derived from rows,
 * so the two can disagree.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

/**
 * 用于解析带有“total“和“rows”格式的返回数据
 */
public class BaseListResponse<T> {
    private T   rows;
    private int total;

    public T getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
