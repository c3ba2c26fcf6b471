/*
 * Subclasses Glide's RequestOptions so each setter returns CloudRequestOptions, which keeps option
 * chains used by CloudRequestBuilder typed. Every method ends in a call to the matching parent
 * method, several under new names such as placeholderRes, fallbackRes or overrideSize, and casts
 * the result back. The class is final and adds no state, so all behavior is the parent's.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class CloudRequestOptions extends RequestOptions {

    public CloudRequestOptions cloneAsCloud() {
        // Calls super.clone, not clone, because clone delegates here; the cast holds because
        // Java's clone keeps the runtime class, so the copy is a CloudRequestOptions too.
        return (CloudRequestOptions) super.clone();
    }

    public CloudRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (CloudRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public CloudRequestOptions overrideSize(int width, int height) {
        // Each cast in this class assumes the parent returns this object or a copy made through
        // clone, both of which are CloudRequestOptions.
        return (CloudRequestOptions) super.override(width, height);
    }

    public CloudRequestOptions applyOptions(RequestOptions options) {
        // Merges the settings of options onto this object; CloudRequestBuilder relies on this to
        // carry plain RequestOptions over when it switches to this type.
        return (CloudRequestOptions) super.apply(options);
    }

    public CloudRequestOptions priority(Priority priority) {
        return (CloudRequestOptions) super.priority(priority);
    }

    /**
     * The type parameter ties the value's type to the option's, so a mismatched value fails to
     * compile.
     */
    public <T> CloudRequestOptions setOption(Option<T> option, T value) {
        return (CloudRequestOptions) super.set(option, value);
    }

    public CloudRequestOptions downsample(DownsampleStrategy strategy) {
        return (CloudRequestOptions) super.downsample(strategy);
    }

    /**
     * Limits the transformation to resources of resourceClass, whereas transform below takes a
     * Bitmap transformation.
     */
    public <T> CloudRequestOptions setTransformByType(Class<T> resourceClass, Transformation<T> transformation) {
        return (CloudRequestOptions) super.transform(resourceClass, transformation);
    }

    public CloudRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (CloudRequestOptions) super.diskCacheStrategy(strategy);
    }

    public CloudRequestOptions signature(com.bumptech.glide.load.Key option) {
        return (CloudRequestOptions) super.signature(option);
    }

    public CloudRequestOptions transform(Transformation<Bitmap> transformation) {
        return (CloudRequestOptions) super.transform(transformation);
    }

    public CloudRequestOptions decodeTypeCloud(Class<?> decodeType) {
        return (CloudRequestOptions) super.decode(decodeType);
    }

    public CloudRequestOptions useAnimationPool(boolean switchValue) {
        return (CloudRequestOptions) super.useAnimationPool(switchValue);
    }

    @Override
    public CloudRequestOptions clone() {
        return cloneAsCloud();
    }

    public CloudRequestOptions placeholderRes(int placeholderResId) {
        return (CloudRequestOptions) super.placeholder(placeholderResId);
    }

    public CloudRequestOptions placeholder(Drawable placeholder) {
        return (CloudRequestOptions) super.placeholder(placeholder);
    }

    public CloudRequestOptions optionalTransform(Transformation<Bitmap> transformations) {
        return (CloudRequestOptions) super.optionalTransform(transformations);
    }

    public CloudRequestOptions disallowHardwareConfig() {
        return (CloudRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The fallback shows when the model is null, while errorRes and error set what shows when a
     * load fails.
     */
    public CloudRequestOptions fallbackRes(int fallbackResId) {
        return (CloudRequestOptions) super.fallback(fallbackResId);
    }

    public CloudRequestOptions fallback(Drawable fallbackDrawable) {
        return (CloudRequestOptions) super.fallback(fallbackDrawable);
    }

    public CloudRequestOptions noTransformCloud() {
        return (CloudRequestOptions) super.dontTransform();
    }

    public CloudRequestOptions errorRes(int errorResId) {
        return (CloudRequestOptions) super.error(errorResId);
    }

    public CloudRequestOptions error(Drawable errorDrawable) {
        return (CloudRequestOptions) super.error(errorDrawable);
    }

    public CloudRequestOptions optionalCenterCrop() {
        return (CloudRequestOptions) super.optionalCenterCrop();
    }

    public CloudRequestOptions optionalFitCenter() {
        return (CloudRequestOptions) super.optionalFitCenter();
    }

    public CloudRequestOptions optionalCenterInside() {
        return (CloudRequestOptions) super.optionalCenterInside();
    }

    /**
     * CloudImageLoader uses this for CircleImageView targets in place of a cross-fade.
     */
    public CloudRequestOptions dontAnimate() {
        return (CloudRequestOptions) super.dontAnimate();
    }

    /**
     * lock and autoClone only forward to the parent, which decides whether later setters change
     * this object or a copy of it.
     */
    public CloudRequestOptions lock() {
        return (CloudRequestOptions) super.lock();
    }

    public CloudRequestOptions autoClone() {
        return (CloudRequestOptions) super.autoClone();
    }
}
