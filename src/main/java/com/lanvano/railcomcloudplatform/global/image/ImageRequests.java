/*
 * Entry point that returns Glide's request manager for a view as a CloudRequestManager.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * glide注入自定义RequestManager
 */
public final class ImageRequests {
    public static CloudRequestManager with(View view) {
        // The cast succeeds only if Glide was set up to build CloudRequestManager instances, and
        // fails with ClassCastException otherwise.
        return (CloudRequestManager) Glide.with(view);
    }
}
