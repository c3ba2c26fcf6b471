/*
 * Pairs one page-info item with an int count, both read and written through plain accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.PageInfoItem;

public class PunchActListRes {
    private PageInfoItem pageInfo;

    /**
     * An int, so it reads as 0 when never set. It is not derived from pageInfo here.
     */
    private int notSuccessNum;

    public int getNotSuccessNum() {
        return notSuccessNum;
    }

    public PageInfoItem getPageInfo() {
        return pageInfo;
    }

    public void setNotSuccessNum(int notSuccessNum) {
        this.notSuccessNum = notSuccessNum;
    }

    public void setPageInfo(PageInfoItem pageInfo) {
        this.pageInfo = pageInfo;
    }
}
