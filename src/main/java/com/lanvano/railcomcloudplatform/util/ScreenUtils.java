/*
 * Static helpers that draw content behind a transparent status bar, switch its icon color, and
 * read the status bar, tab area and screen heights in pixels from the application context's
 * resources.
 */
package com.lanvano.railcomcloudplatform.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;

/**
 * 沉浸式状态栏与屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 内容延伸到透明的状态栏下
     */
    public static void applyStatusBar(Activity activity) {
        // The flag is needed for setStatusBarColor to take effect; the layout flags then let
        // content extend under the bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏图标颜色：dark 为深色图标
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-status-bar bit, so flags set by
        // applyStatusBar stay.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight() {
        Resources resources = CloudPlatformApp.getAppContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A missing system dimension yields 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 顶部标签栏的高度：状态栏之下 48dp
     */
    public static int getTabHeight() {
        // 48dp is scaled by density and truncated, so density 1.5 gives 72 pixels, added to the
        // status bar height.
        return getStatusBarHeight() + (int) (48 * CloudPlatformApp.getAppContext().getResources().getDisplayMetrics().density);
    }

    public static int getScreenHeight() {
        return CloudPlatformApp.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }
}
