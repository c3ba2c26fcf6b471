package com.lanvano.railcomcloudplatform.module.curriculum.listener;

import com.lanvano.railcomcloudplatform.data.model.item.KeyItem;

/**
 * KeyItem 条目监听者
 */
public interface KeyItemListener {
    /**
     * 条目选中回调
     *
     * @param item 选中条目
     */
    void onKeyItemSelected(KeyItem item);
}
