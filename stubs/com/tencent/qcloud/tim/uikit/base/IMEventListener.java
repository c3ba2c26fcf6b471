// 替身：腾讯 TUIKit 的 IMEventListener（IM 事件：被踢下线、断线）
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {

    /** 帐号在其它终端登录 */
    public void onForceOffline() {
    }

    public void onDisconnected(int code, String desc) {
    }
}
