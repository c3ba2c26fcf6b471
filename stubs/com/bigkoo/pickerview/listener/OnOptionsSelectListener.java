// 替身：Android-PickerView 4.1 的 OnOptionsSelectListener
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** 确认时回调三级选项的下标（没有的级别为 0）和被点击的确认按钮 */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
