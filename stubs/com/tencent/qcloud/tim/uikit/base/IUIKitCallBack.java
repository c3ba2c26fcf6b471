// 替身：腾讯 TUIKit 的 IUIKitCallBack（TUIKit 操作的结果）
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
