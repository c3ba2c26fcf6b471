// 替身：腾讯 TUIKit 的 TUIKit（初始化、登录内存 IM 服务、IM 事件监听）
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * unInit 只摘掉事件监听，保留应用 Context：应用只在 Application.onCreate 里 init 一次，
 * 登出（unInit）后还要能再次登录。
 */
public final class TUIKit {

    private static final String MODULE = "TUIKit";
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private static Context appContext;
    private static IMEventListener imEventListener;

    private TUIKit() {
    }

    /**
     * sdkAppID and configs go unused in this stub, while TUIKit's own init hands the app ID on to
     * the IM SDK.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                IMEventListener listener = imEventListener;
                if (listener != null) {
                    listener.onForceOffline();
                }
            }
        });
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        if (appContext == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MODULE, ERR_SDK_NOT_INITIALIZED, "TUIKit 未初始化");
                }
            });
            return;
        }
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static void unInit() {
        imEventListener = null;
    }

    public static void setIMEventListener(IMEventListener listener) {
        imEventListener = listener;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
