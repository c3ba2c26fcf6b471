// 替身：Blankj AndroidUtilCode 1.2x 的 ScreenUtils（屏幕宽高取自显示参数）
package com.blankj.utilcode.util;

public final class ScreenUtils {

    public static int getScreenWidth() {
        // These display metrics can leave out system bars, unlike AndroidUtilCode, which reads the
        // display's real full size.
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
