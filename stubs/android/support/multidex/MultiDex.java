// 替身：Android Support MultiDex 1.0 的 MultiDex（宿主一次加载全部类，无需装入次级 dex）
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    // 真库把 classes2.dex 等加进 ClassLoader；这里所有类已在同一类路径上，无需再装
    public static void install(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context 不能为空");
        }
    }
}
