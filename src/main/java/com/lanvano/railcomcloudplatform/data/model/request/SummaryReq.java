/*
 * Wraps a list of SummaryItem entries; the constructor and setter keep the given list reference
 * and the getter returns that same list, so later changes made through it show up here.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.SummaryItem;

import java.util.List;

public class SummaryReq {

    private List<SummaryItem> summaryAppList;

    public SummaryReq(List<SummaryItem> summaryAppList){
        this.summaryAppList = summaryAppList;
    }

    public List<SummaryItem> getSummaryAppList() {
        return summaryAppList;
    }

    public void setSummaryAppList(List<SummaryItem> summaryAppList) {
        this.summaryAppList = summaryAppList;
    }
}
