/*
 * Wraps a Content payload in BaseResponse. Content pairs a list of WeiboListItem rows with an int
 * total that is set separately, so total need not equal rows.size().
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.WeiboListItem;

import java.util.List;

public class WeiboListRes extends BaseResponse<WeiboListRes.Content> {
    /**
     * A non-static inner class, so creating it directly needs an enclosing instance, e.g. res.new
     * Content().
     */
    public class Content {
        private List<WeiboListItem> rows;
        private int total;

        public List<WeiboListItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<WeiboListItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
