/*
 * Wraps a Content payload in BaseResponse. Content pairs a list of WbActivityItem rows with an int
 * total that is set separately, so total need not equal rows.size().
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.WbActivityItem;

import java.util.List;

public class WbActivityRes extends BaseResponse<WbActivityRes.Content> {

    /**
     * A non-static inner class, so creating it directly needs an enclosing instance, e.g. res.new
     * Content().
     */
    public class Content {
        private List<WbActivityItem> rows;
        private int total;

        public List<WbActivityItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<WbActivityItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
