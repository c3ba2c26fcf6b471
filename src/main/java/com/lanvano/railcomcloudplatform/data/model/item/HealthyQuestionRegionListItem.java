/*
 * A region whose name is the text shown in the picker; the field has no setter.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 健康申报区域（healthy/getHealthyQuestionRegionList），在选择框里显示区域名称
 */
public class HealthyQuestionRegionListItem implements IPickerViewData {

    private String regionName;  // 区域名称

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}
