// 替身：腾讯 IMSDK 的 TIMCallBack（无返回值操作的结果）
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
