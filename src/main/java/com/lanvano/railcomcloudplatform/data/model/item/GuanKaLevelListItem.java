/*
 * One row of the level list, wrapping its bar nodes; the list is stored as given, not copied.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * 关卡列表中的一行：横向的等级条
 */
public class GuanKaLevelListItem {

    private List<GuanKaLevelItem> list;

    public GuanKaLevelListItem(List<GuanKaLevelItem> list) {
        this.list = list;
    }

    public List<GuanKaLevelItem> getList() {
        return list;
    }
}
