/*
 * Response type whose payload is the inner Content class, holding praise message rows and an int
 * total.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.MicroblogPraiseMsgItem;

import java.util.List;

public class PraiseListRes extends BaseResponse<PraiseListRes.Content> {

    /**
     * Content is non-static, so it needs an enclosing PraiseListRes. Its setters return the
     * Content itself, so calls can be chained.
     */
    public class Content {
        private List<MicroblogPraiseMsgItem> rows;

        /**
         * total is stored on its own; nothing checks it against rows.size().
         */
        private int total;

        public List<MicroblogPraiseMsgItem> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public Content setRows(List<MicroblogPraiseMsgItem> rows) {
            this.rows = rows;
            return this;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }
    }
}
