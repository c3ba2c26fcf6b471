/*
 * Carries a list of ExperienceGroup objects together with a boolean flag. The constructor sets
 * both values at once, and each setter returns the same instance so that calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.lanvano.railcomcloudplatform.data.model.item.ExperienceGroup;

import java.util.List;

/**
 * 描述：分组
 */

public class ExperienceEvent {

    public List<ExperienceGroup> experienceGroups;

    /**
     * Starts as false, but the only constructor always overwrites it with the value it is given.
     */
    public boolean isABoolean = false;

    public ExperienceEvent(List<ExperienceGroup> experienceGroups, boolean isABoolean) {
        this.experienceGroups = experienceGroups;
        this.isABoolean = isABoolean;
    }

    public List<ExperienceGroup> getExperienceGroups() {
        return experienceGroups;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public ExperienceEvent setABoolean(boolean aBoolean) {
        isABoolean = aBoolean;
        return this;
    }

    public ExperienceEvent setExperienceGroups(List<ExperienceGroup> experienceGroups) {
        this.experienceGroups = experienceGroups;
        return this;
    }
}
