// 替身：Android desugar 运行时的 ThrowableExtension（d8 打包进应用，不在 Maven 发布）
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
