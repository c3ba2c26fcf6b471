// 替身：yanzhenjie Album 2.1 的 Action（选择结果回调）
package com.yanzhenjie.album;

public interface Action<T> {

    void onAction(int requestCode, T result);
}
