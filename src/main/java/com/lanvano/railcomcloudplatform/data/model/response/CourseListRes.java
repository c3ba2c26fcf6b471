/*
 * Specializes BaseResponse so its payload is Content, a page of CourseList rows with a total; the
 * result code and message come from the parent.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CourseList;

import java.util.List;

public class CourseListRes extends BaseResponse<CourseListRes.Content> {
    public class Content {
        private List<CourseList> rows;
        private int              total;

        public List<CourseList> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<CourseList> rows) {
            this.rows = rows;
            return this;
        }

        /**
         * The total is stored as given and never checked against rows.size().
         */
        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
