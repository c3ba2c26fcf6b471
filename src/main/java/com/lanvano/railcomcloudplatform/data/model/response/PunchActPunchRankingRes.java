/*
 * Holds a ranking list together with one separate ranking entry, each set and read through plain
 * accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.RankingDetailItem;

import java.util.List;

public class PunchActPunchRankingRes {
    private List<RankingDetailItem> punchActPunchRanking;

    /**
     * Kept apart from the list; nothing here checks whether this entry also appears in
     * punchActPunchRanking or where it ranks.
     */
    private RankingDetailItem stuPunchActPunchRanking;

    public List<RankingDetailItem> getPunchActPunchRanking() {
        return punchActPunchRanking;
    }

    public RankingDetailItem getStuPunchActPunchRanking() {
        return stuPunchActPunchRanking;
    }

    public void setPunchActPunchRanking(List<RankingDetailItem> punchActPunchRanking) {
        this.punchActPunchRanking = punchActPunchRanking;
    }

    public void setStuPunchActPunchRanking(RankingDetailItem stuPunchActPunchRanking) {
        this.stuPunchActPunchRanking = stuPunchActPunchRanking;
    }
}
