// 替身：AppCompat v7 的 AppCompatResources（Glide 4.8 链接它）
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {

    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
