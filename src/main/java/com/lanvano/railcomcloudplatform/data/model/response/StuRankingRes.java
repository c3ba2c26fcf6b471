/*
 * Pairs a single RankingDetailItem in stuRanking with a list of RankingDetailItem in stuRankings.
 * The two are set independently, and nothing ties the single entry to a member of the list.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.RankingDetailItem;

import java.util.List;

public class StuRankingRes {
    private RankingDetailItem stuRanking;
    private List<RankingDetailItem> stuRankings;

    public RankingDetailItem getStuRanking() {
        return stuRanking;
    }

    public List<RankingDetailItem> getStuRankings() {
        return stuRankings;
    }

    public void setStuRanking(RankingDetailItem stuRanking) {
        this.stuRanking = stuRanking;
    }

    public void setStuRankings(List<RankingDetailItem> stuRankings) {
        this.stuRankings = stuRankings;
    }
}
