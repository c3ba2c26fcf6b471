// 替身：GSYVideoPlayer 的 VideoAllCallBack（播放过程回调：开始准备、准备好、播完、出错）
package com.shuyu.gsyvideoplayer.listener;

/**
 * Real interface declares more callbacks.
 */
public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
