/*
 * Adapts CloudPlatformGlideModule to Glide's generated-module hook. Option and manifest-parsing
 * calls are forwarded to one instance of it, no module classes are excluded, and every
 * RequestManager Glide creates is a CloudRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lanvano.railcomcloudplatform.global.image.CloudPlatformGlideModule;
import com.lanvano.railcomcloudplatform.global.image.CloudRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * Glide 注解处理器为 CloudPlatformGlideModule 生成的模块：应用其配置，
 * 并让 Glide.with(...) 返回 CloudRequestManager（供 ImageRequests 使用）
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * This single instance receives every forwarded configuration call.
     */
    private final CloudPlatformGlideModule appGlideModule = new CloudPlatformGlideModule();

    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits the factory's build signature, so each Glide.with(...)
        // call hands back a CloudRequestManager.
        return CloudRequestManager::new;
    }
}
