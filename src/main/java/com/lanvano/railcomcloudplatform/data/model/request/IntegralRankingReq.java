/*
 * Holds one page request, a page number and a page size, both set once in the constructor and
 * never changed.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class IntegralRankingReq {
    private int pageNum;
    private int pageSize;

    public IntegralRankingReq(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
