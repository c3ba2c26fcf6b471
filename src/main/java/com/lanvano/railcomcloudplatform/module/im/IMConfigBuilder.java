/*
 * Returns TUIKit's shared configuration from TUIKitConfigs.getConfigs without changing any
 * setting.
 */
package com.lanvano.railcomcloudplatform.module.im;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 的初始化配置，应用启动时交给 TUIKit.init
 */
public class IMConfigBuilder {

    public TUIKitConfigs build() {
        return TUIKitConfigs.getConfigs();
    }
}
