/*
 * Response type whose payload is the inner Content class, which holds a row list and an int total.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CourseList;

import java.util.List;

/**
 * 线上课程列表响应体
 */
public class OnlineCourseListRes extends BaseResponse<OnlineCourseListRes.Content> {

    /**
     * Content is an inner, non-static class, so creating one with new needs an enclosing
     * OnlineCourseListRes instance. total is stored apart from rows, and nothing checks it against
     * rows.size().
     */
    public class Content {

        private int total;

        private List<CourseList> rows;

        public List<CourseList> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<CourseList> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
