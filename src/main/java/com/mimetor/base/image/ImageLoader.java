/*
 * A process-wide singleton that forwards every call to the ImageLoaderStrategy given to setLoader.
 * load and loadImage are identical pairs, and loadResource passes the resource id as the url.
 */
package com.mimetor.base.image;

import android.widget.ImageView;

/**
 * 全局图片加载入口，交给设置的加载策略完成
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();
    /**
     * Stays null until setLoader runs, so any load before that throws a NullPointerException.
     */
    private ImageLoaderStrategy loader;

    public static ImageLoader getInstance() {
        return instance;
    }

    public void setLoader(ImageLoaderStrategy loader) {
        this.loader = loader;
    }

    public void load(ImageView imageView, Object url) {
        loader.show(imageView, url);
    }

    public void load(ImageView imageView, Object url, Object def, Object error) {
        loader.showWithDefaults(imageView, url, def, error);
    }

    public void loadImage(ImageView imageView, Object url) {
        loader.show(imageView, url);
    }

    public void loadImage(ImageView imageView, Object url, Object def, Object error) {
        loader.showWithDefaults(imageView, url, def, error);
    }

    public void loadResource(ImageView imageView, int resId) {
        loader.show(imageView, resId);
    }
}
