// 替身：腾讯 IMSDK 的 TIMUserStatusListener（帐号被其它终端登录而下线）
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();
}
