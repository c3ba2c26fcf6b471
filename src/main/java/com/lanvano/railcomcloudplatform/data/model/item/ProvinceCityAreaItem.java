/*
 * A node of the province, city and district tree. Each node lists its children in subordinate, and
 * a district's list is empty in the sample.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;

import java.util.List;

/**
 * 省市区（common/getProvinceCityArea），subordinate 为下级
 */
public class ProvinceCityAreaItem implements IPickerViewData {

    /**
     * name : 福建省
     * subordinate : [{"name":"福州市","subordinate":[{"name":"鼓楼区","subordinate":[]}]}]
     */

    private String name;
    private List<ProvinceCityAreaItem> subordinate;

    public String getName() {
        return name;
    }

    public List<ProvinceCityAreaItem> getSubordinate() {
        return subordinate;
    }

    /**
     * Falls back to "" when EmptyUtils.isNotEmpty rejects the name, so the picker never receives
     * null text.
     */
    @Override
    public String getPickerViewText() {
        if (EmptyUtils.isNotEmpty(name)) {
            return name;
        }
        return "";
    }
}
