/*
 * Reads device identity values: the model string from Build, and the ANDROID_ID secure setting
 * through the application context held by the utilcode Utils class.
 */
package com.lanvano.railcomcloudplatform.util;

import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/**
 * 获取设备信息
 */

public class DeviceUtil {

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     *
     * @return 设备id 若为null，返回""
     */
    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null)
            androidId = "";
        return androidId;
    }
}
