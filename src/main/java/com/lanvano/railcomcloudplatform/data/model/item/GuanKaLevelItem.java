/*
 * Immutable node of the horizontal level bar, holding the level number plus the complete and
 * taskEnd flags as ints. All three are set once in the constructor and never changed.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 关卡横向等级条中的一个节点：关卡序号、是否完成、是否已结束
 */
public class GuanKaLevelItem {

    private int number;
    private int complete;
    private int taskEnd;

    public GuanKaLevelItem(int number, int complete, int taskEnd) {
        this.number = number;
        this.complete = complete;
        this.taskEnd = taskEnd;
    }

    public int getNumber() {
        return number;
    }

    public int getComplete() {
        return complete;
    }

    public int getTaskEnd() {
        return taskEnd;
    }
}
