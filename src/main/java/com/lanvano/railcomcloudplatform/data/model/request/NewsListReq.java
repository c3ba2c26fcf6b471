/*
 * Requests one page of items for a school. The is_top string picks the category listed on its
 * field, and page and size come straight from the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class NewsListReq {
    private String schoolId;
    private String is_top;//1 资讯，2 公告
    private int page;
    private int size;

    public NewsListReq(String schoolId, String is_top, int page, int size) {
        this.schoolId = schoolId;
        this.is_top = is_top;
        this.page = page;
        this.size = size;
    }
}
