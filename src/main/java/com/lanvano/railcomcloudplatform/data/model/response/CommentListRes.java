/*
 * Fixes the BaseResponse payload to Content, a page of MicroblogCommentMsgItem rows with a total
 * count, so the code, the message and the page arrive in one object.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;

import java.util.List;

public class CommentListRes extends BaseResponse<CommentListRes.Content>{
    /**
     * Content is a non-static inner class, so creating one with new needs an enclosing instance,
     * for example res.new Content().
     */
    public class Content{
        private List<MicroblogCommentMsgItem> rows;
        private int                           total;

        public List<MicroblogCommentMsgItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<MicroblogCommentMsgItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
