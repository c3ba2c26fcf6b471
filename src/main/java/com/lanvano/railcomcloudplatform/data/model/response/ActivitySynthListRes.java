/*
 * Response type whose base response carries a Content value, which holds a list of
 * ActivitySynthListItem rows and a total count, both set through chainable setters.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ActivitySynthListItem;

import java.util.List;

public class ActivitySynthListRes extends BaseResponse<ActivitySynthListRes.Content> {
    /**
     * Non-static inner class, so each Content instance is bound to an enclosing
     * ActivitySynthListRes instance.
     */
    public class Content {
        private List<ActivitySynthListItem> rows;
        private int total;

        public List<ActivitySynthListItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns this so setters chain, as in content.setRows(list).setTotal(n).
         */
        public Content setRows(List<ActivitySynthListItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
