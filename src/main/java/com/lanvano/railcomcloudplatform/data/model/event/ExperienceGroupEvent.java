/*
 * Pairs a list of ExperienceGroupItem entries with a boolean flag. The list reference is stored as
 * given rather than copied, so later changes to that list show through getGroupOrderList.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroupItem;

import java.util.List;

public class ExperienceGroupEvent {

    public List<ExperienceGroupItem> groupOrderList;

    public boolean isABoolean = false;

    public List<ExperienceGroupItem> getGroupOrderList() {
        return groupOrderList;
    }

    /**
     * Returns this so the call can be chained with setABoolean on the same event.
     */
    public ExperienceGroupEvent setGroupOrderList(List<ExperienceGroupItem> groupOrderList) {
        this.groupOrderList = groupOrderList;
        return this;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public ExperienceGroupEvent setABoolean(boolean aBoolean) {
        isABoolean = aBoolean;
        return this;
    }

    public ExperienceGroupEvent(List<ExperienceGroupItem> groupOrderList, boolean isABoolean) {

        this.groupOrderList = groupOrderList;
        this.isABoolean = isABoolean;
    }
}
