// 替身：Android-PickerView 4.1（com.contrarywind wheelview）的 IPickerViewData
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
