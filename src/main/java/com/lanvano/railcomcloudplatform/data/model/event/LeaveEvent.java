/*
 * Holds a single boolean flag that the constructor sets and a setter can change; the setter
 * returns the same event so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

/**
 * 描述：事件
 */

public class LeaveEvent {

    public boolean isABoolean = false;

    public LeaveEvent(boolean isABoolean) {
        this.isABoolean = isABoolean;
    }

    public boolean isABoolean() {
        return isABoolean;
    }

    public LeaveEvent setABoolean(boolean aBoolean) {
        isABoolean = aBoolean;
        return this;
    }
}
