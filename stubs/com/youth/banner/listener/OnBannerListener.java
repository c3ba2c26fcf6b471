// 替身：Youth Banner 1.4 的 OnBannerListener
package com.youth.banner.listener;

public interface OnBannerListener {
    /** 点击了第 position 张图（从 0 开始） */
    void OnBannerClick(int position);
}
