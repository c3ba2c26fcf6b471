/*
 * Holds one page of paged results: the total count reported with the page and the list of
 * ActivityPunchListRes rows on it.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.lanvano.railcomcloudplatform.data.model.response.ActivityPunchListRes;

import java.util.List;

/**
 * 功能:翻页功能数据Model
 */
public class PageInfoItem {

    /**
     * total is stored separately from rows, and nothing here keeps it equal to rows.size() or
     * checks it.
     */
    private int total;
    private List<ActivityPunchListRes> rows;

    public List<ActivityPunchListRes> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<ActivityPunchListRes> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
