/*
 * Sets the alpha of an activity's whole window through its layout attributes; the popups use 0.5
 * to dim it and 1 to restore it.
 */
package com.lanvano.railcomcloudplatform.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗显示时调暗背后的窗口
 */
public class WindowAlphaUtil {

    public static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
