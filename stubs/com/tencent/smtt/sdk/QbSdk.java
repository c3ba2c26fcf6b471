// 替身：腾讯 X5 浏览服务的 QbSdk（没有 X5 内核：初始化后告诉回调用的是系统 WebView）
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {

        void onCoreInitFinished();

        /** @param isX5Core 是否加载了 X5 内核；替身总是 false */
        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    /**
     * Ignores the context and loads no X5 core, whereas the real SDK initialises its own core
     * here.
     */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
