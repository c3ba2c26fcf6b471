/*
 * Base class that adds a selection flag starting false; FilterItem extends it.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 可选中的条目（微博筛选面板里的选项）
 */
public class SelectItem {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
