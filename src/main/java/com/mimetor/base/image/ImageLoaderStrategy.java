/*
 * The contract ImageLoader forwards to: show loads one source, and showWithDefaults also gets
 * default and error images.
 */
package com.mimetor.base.image;

import android.widget.ImageView;

/**
 * 图片加载策略，由应用提供具体实现
 */
public interface ImageLoaderStrategy {

    void show(ImageView imageView, Object url);

    void showWithDefaults(ImageView imageView, Object url, Object def, Object error);
}
