/*
 * Mutable holder that groups two counts, a list of blessing items, one strategy item and a list of
 * uncollected-card items. The values are read and written only through plain getters and void
 * setters. Nothing here computes or checks a value, so the counts are not tied to the sizes of the
 * lists, and any field stays null or zero until it is set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FiveBlessingItem;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;
import com.lanvano.railcomcloudplatform.data.model.item.UnCollectedCardItem;

import java.util.List;

public class FiveActivityRes {
    /**
     * The counts are plain ints, so a count that is never set reads as 0, not null.
     */
    private int finishCount;

    private int uncollectedCount;

    private List<FiveBlessingItem> stuFiveBlessing;

    private StrategyItem strategy;

    /**
     * Getters return the stored list itself, not a copy, so a caller's changes show up in this
     * object.
     */
    private List<UnCollectedCardItem> uncollectedCardInfo;

    public int getFinishCount() {
        return finishCount;
    }

    public StrategyItem getStrategy() {
        return strategy;
    }

    public List<FiveBlessingItem> getStuFiveBlessing() {
        return stuFiveBlessing;
    }

    public List<UnCollectedCardItem> getUncollectedCardInfo() {
        return uncollectedCardInfo;
    }

    public int getUncollectedCount() {
        return uncollectedCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setStrategy(StrategyItem strategy) {
        this.strategy = strategy;
    }

    public void setStuFiveBlessing(List<FiveBlessingItem> stuFiveBlessing) {
        this.stuFiveBlessing = stuFiveBlessing;
    }

    public void setUncollectedCardInfo(List<UnCollectedCardItem> uncollectedCardInfo) {
        this.uncollectedCardInfo = uncollectedCardInfo;
    }

    public void setUncollectedCount(int uncollectedCount) {
        this.uncollectedCount = uncollectedCount;
    }
}
