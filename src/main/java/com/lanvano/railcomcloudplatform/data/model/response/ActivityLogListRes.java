/*
 * A typed response whose payload is a page of activity log items plus a total count. Content is a
 * non-static inner class, so each instance belongs to an enclosing ActivityLogListRes, and its
 * setters return the Content for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ActivityLogListItem;

import java.util.List;

public class ActivityLogListRes extends BaseResponse<ActivityLogListRes.Content>{

    public class Content{
        private List<ActivityLogListItem> rows;
        private int total;

        public List<ActivityLogListItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<ActivityLogListItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
