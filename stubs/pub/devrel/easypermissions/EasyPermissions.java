// 替身：EasyPermissions（检查权限；请求权限，需要时先用对话框说明理由）
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

public final class EasyPermissions {

    private EasyPermissions() {
    }

    /** 所有权限都已授予时返回 true */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            // Context.checkSelfPermission is called directly on every version, whereas the library
            // reports all permissions as granted below Android 6.0.
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 由 Activity 请求权限，结果回到它的 onRequestPermissionsResult */
    public static void requestPermissions(final Activity host, String rationale,
                                          final int requestCode, final String... perms) {
        Runnable request = new Runnable() {
            @Override
            public void run() {
                host.requestPermissions(perms, requestCode);
            }
        };
        requestWithRationale(host, host, rationale, request, perms);
    }

    /** 由 Fragment 请求权限，结果回到这个 Fragment 的 onRequestPermissionsResult */
    public static void requestPermissions(final Fragment host, String rationale,
                                          final int requestCode, final String... perms) {
        Runnable request = new Runnable() {
            @Override
            public void run() {
                host.requestPermissions(perms, requestCode);
            }
        };
        requestWithRationale(host.getActivity(), host.getContext(), rationale, request, perms);
    }

    /** 用户拒绝过其中某个权限时先显示理由，确定后再请求；否则直接请求 */
    private static void requestWithRationale(Activity activity, Context context, String rationale,
                                             final Runnable request, String... perms) {
        boolean showRationale = false;
        if (activity != null) {
            for (String perm : perms) {
                if (activity.shouldShowRequestPermissionRationale(perm)) {
                    showRationale = true;
                    break;
                }
            }
        }
        if (!showRationale || context == null || rationale == null || rationale.isEmpty()) {
            request.run();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.run();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
