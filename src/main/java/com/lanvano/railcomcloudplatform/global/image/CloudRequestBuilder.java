/*
 * Extends Glide's RequestBuilder so chained calls keep returning CloudRequestBuilder, letting
 * callers mix app-specific option setters with load, listener and transition calls in one chain.
 * Option setters swap the builder's requestOptions for a CloudRequestOptions, created once and
 * carrying over earlier options, and then edit it; the other methods forward to the parent and
 * cast its result. The parent's into() then runs the request with the accumulated options.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class CloudRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so builders are created from within this package with the same arguments
     * the parent takes.
     */
    CloudRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public CloudRequestBuilder<TranscodeType> placeholderRes(
            int id) {
        // Reuses the mutable options when they already are CloudRequestOptions; otherwise builds a
        // new one and applies the current requestOptions onto it, so options set earlier survive
        // the switch. Assigning back to requestOptions makes the change visible to later setters
        // and to the request. The other option setters repeat this pattern.
        requestOptions = (getMutableOptions() instanceof CloudRequestOptions
                ? (CloudRequestOptions) getMutableOptions()
                : new CloudRequestOptions().applyOptions(requestOptions))
                .placeholderRes(id);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> fallback(
            Drawable drawable) {
        requestOptions =
                (getMutableOptions() instanceof CloudRequestOptions
                        ? (CloudRequestOptions) getMutableOptions()
                        : new CloudRequestOptions().applyOptions(requestOptions))
                        .fallback(drawable);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> fallbackRes(
            int id) {
        requestOptions = (getMutableOptions() instanceof CloudRequestOptions
                ? (CloudRequestOptions) getMutableOptions()
                : new CloudRequestOptions().applyOptions(requestOptions))
                .fallbackRes(id);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> error(Drawable drawable) {
        requestOptions =
                (getMutableOptions() instanceof CloudRequestOptions
                        ? (CloudRequestOptions) getMutableOptions()
                        : new CloudRequestOptions().applyOptions(requestOptions))
                        .error(drawable);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> loadUri(Uri uri) {
        // The cast holds only while the parent's load returns this builder itself, as every
        // forwarding method here assumes.
        return (CloudRequestBuilder<TranscodeType>) super.load(uri);
    }

    public CloudRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (CloudRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    public CloudRequestBuilder<TranscodeType> applyOptions(
            RequestOptions options) {
        return (CloudRequestBuilder<TranscodeType>) super.apply(options);
    }

    public CloudRequestBuilder<TranscodeType> transitionOptions(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (CloudRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Accepts any model the registered loaders can handle, such as a String, Uri or resource id;
     * loadString and loadUri call the narrower overloads of the same load.
     */
    public CloudRequestBuilder<TranscodeType> loadModel(Object o) {
        return (CloudRequestBuilder<TranscodeType>) super.load(o);
    }

    public CloudRequestBuilder<TranscodeType> loadString(String o) {
        return (CloudRequestBuilder<TranscodeType>) super.load(o);
    }

    public CloudRequestBuilder<TranscodeType> errorRes(
            int id) {
        requestOptions = (getMutableOptions() instanceof CloudRequestOptions
                ? (CloudRequestOptions) getMutableOptions()
                : new CloudRequestOptions().applyOptions(requestOptions))
                .errorRes(id);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> overrideSize(int x, int y) {
        // Sets the target size in pixels: 300 and 200 make the request decode for a 300x200 target
        // instead of measuring the ImageView.
        requestOptions = (getMutableOptions() instanceof CloudRequestOptions
                ? (CloudRequestOptions) getMutableOptions()
                : new CloudRequestOptions().applyOptions(requestOptions))
                .overrideSize(x, y);
        return this;
    }

    public CloudRequestBuilder<TranscodeType> dontAnimate() {
        requestOptions =
                (getMutableOptions() instanceof CloudRequestOptions
                        ? (CloudRequestOptions) getMutableOptions()
                        : new CloudRequestOptions().applyOptions(requestOptions))
                        .dontAnimate();
        return this;
    }

    @Override
    public CloudRequestBuilder<TranscodeType> clone() {
        return copyBuilder();
    }

    public CloudRequestBuilder<TranscodeType> copyBuilder() {
        // Calls super.clone rather than clone, because clone delegates here and calling it would
        // recurse without end.
        return (CloudRequestBuilder<TranscodeType>) super.clone();
    }
}
