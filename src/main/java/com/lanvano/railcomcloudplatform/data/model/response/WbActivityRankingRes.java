/*
 * Pairs one RankingDetailItem in stuWbActivityRanking with a list in wbActivityRanking. Both are
 * set independently, and either stays null if never set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.RankingDetailItem;

import java.util.List;

public class WbActivityRankingRes {
    private RankingDetailItem stuWbActivityRanking;
    /**
     * The list is stored and returned by reference, not copied.
     */
    private List<RankingDetailItem> wbActivityRanking;

    public RankingDetailItem getStuWbActivityRanking() {
        return stuWbActivityRanking;
    }

    public List<RankingDetailItem> getWbActivityRanking() {
        return wbActivityRanking;
    }

    public void setStuWbActivityRanking(RankingDetailItem stuWbActivityRanking) {
        this.stuWbActivityRanking = stuWbActivityRanking;
    }

    public void setWbActivityRanking(List<RankingDetailItem> wbActivityRanking) {
        this.wbActivityRanking = wbActivityRanking;
    }
}
