/*
 * Holds one task count, which is fixed at construction because the class has no setter.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class PunchCardTaskItem {
    private int taskNum;

    public PunchCardTaskItem(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getTaskNum() {
        return taskNum;
    }
}
