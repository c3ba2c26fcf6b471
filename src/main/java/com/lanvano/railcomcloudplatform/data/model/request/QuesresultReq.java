/*
 * Wraps a list of QuesresultsItem entries and stores the caller's list reference itself rather
 * than a copy.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.QuesresultsItem;

import java.util.List;

public class QuesresultReq {
    private List<QuesresultsItem> quesresults;

    public QuesresultReq(List<QuesresultsItem> quesresults) {
        this.quesresults = quesresults;
    }
}
