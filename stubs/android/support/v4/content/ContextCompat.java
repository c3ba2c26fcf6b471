// 替身：Android Support v4 的 ContextCompat（SDK 35 上直接调 Context 的对应方法）
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {

    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission 不能为空");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
