/*
 * Section header text with optional right-hand text. head is fixed, while rightText is null with
 * the one-argument constructor and can be replaced later through setRightText.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 列表分组的标题行，如“老师 / 全部”
 */
public class HeadItem {

    private final String head;
    private String rightText;

    public HeadItem(String head) {
        this.head = head;
    }

    public HeadItem(String head, String rightText) {
        this.head = head;
        this.rightText = rightText;
    }

    public String getHead() {
        return head;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
