/*
 * Extends Glide's RequestManager so that the builders and options it produces are the Cloud
 * subclasses. Overriding as() routes the parent's builder factories through CloudRequestBuilder,
 * and the loadCloud and asCloud methods rely on this when they cast the parent's results.
 * setRequestOptions wraps plain options in CloudRequestOptions before they are stored.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class CloudRequestManager extends RequestManager {
    public CloudRequestManager(Glide glide, Lifecycle htmlRoot,
                               RequestManagerTreeNode factoryFactory, Context context) {
        super(glide, htmlRoot, factoryFactory, context);
    }

    @Override
    public <ResourceType> CloudRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // glide and context are the fields inherited from RequestManager, so each new builder is
        // bound to this manager.
        return new CloudRequestBuilder<>(glide, this, resourceClass, context);
    }

    public CloudRequestBuilder<Drawable> loadCloud(Object model) {
        // The cast holds because the parent's load starts from asDrawable, which reaches the
        // overridden as().
        return (CloudRequestBuilder<Drawable>) super.load(model);
    }

    public CloudRequestBuilder<Bitmap> asCloudBitmap() {
        return (CloudRequestBuilder<Bitmap>) super.asBitmap();
    }

    public CloudRequestBuilder<GifDrawable> asCloudGif() {
        return (CloudRequestBuilder<GifDrawable>) super.asGif();
    }

    public CloudRequestBuilder<Drawable> asCloudDrawable() {
        return (CloudRequestBuilder<Drawable>) super.asDrawable();
    }

    public CloudRequestBuilder<File> asCloudFile() {
        return (CloudRequestBuilder<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (!(toSet instanceof CloudRequestOptions)) {
            // Copies the given options onto a new CloudRequestOptions so the stored defaults keep
            // the subclass type, while options already of that type pass through unchanged.
            toSet = new CloudRequestOptions().applyOptions(toSet);
        }
        super.setRequestOptions(toSet);
    }

}
