// 替身：just AgentWeb 4.x 的 AgentWebConfig（清除 WebView 的磁盘缓存）
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    /** WebView 在应用缓存目录下的缓存文件夹 */
    private static final String[] WEBVIEW_CACHE_DIRS = {"org.chromium.android_webview", "WebView"};

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        for (String name : WEBVIEW_CACHE_DIRS) {
            delete(new File(context.getCacheDir(), name));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
