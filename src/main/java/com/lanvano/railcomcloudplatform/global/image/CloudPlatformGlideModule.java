/*
 * Configures Glide for the whole app: it removes an older cache folder, sets a size-limited disk
 * cache in the app's internal cache, and sets the placeholder and error images used by default on
 * every request.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.lanvano.railcomcloudplatform.R;

import java.io.File;

public class CloudPlatformGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        File cacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
        if (cacheDir.exists()) {
            cacheDir.delete();
        }
        // The cache sits in a "glide" subfolder of the internal cache directory, and 100 * 1024 *
        // 1024 / 2 = 52,428,800 bytes, or 50 MiB.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", 100 * 1024 * 1024 / 2));
        // The placeholder is a color resource shown while loading, and the error drawable replaces
        // it when a load fails.
        builder.setDefaultRequestOptions(new RequestOptions()
                .error(R.drawable.ic_placeholder_image_error)
                .placeholder(R.color.background));
    }
}
