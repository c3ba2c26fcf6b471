/*
 * Adapts one image-loading path to three interfaces: a banner loader (displayImage), an app
 * loading strategy (show, showWithDefaults, loadImage) and an album loader (loadAlbumFile). Each
 * entry point gets a CloudRequestBuilder from ImageRequests for the target view, sets a model and
 * display options, and ends with into(imageView), which starts the load. Sized loads go through
 * loadWithConfig, which copies an ImageConfig onto the builder and picks the transition by view
 * type. The class holds no fields, so one instance can serve all callers.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.image.ImageConfig;
import com.mimetor.base.image.ImageLoaderStrategy;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.yanzhenjie.album.task.DefaultAlbumLoader;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloudImageLoader extends ImageLoader implements ImageLoaderStrategy, AlbumLoader {

    /**
     * Copies the config's three drawable ids onto the builder and, when a size is given, fixes the
     * decoded size; a null config leaves the builder unchanged. The builder is edited in place, so
     * callers may ignore the return value, as loadWithConfig does.
     */
    private <T> CloudRequestBuilder applyRequestConfig(CloudRequestBuilder<T> requestBuilder, ImageConfig config) {
        if (config == null) {
            return requestBuilder;
        }
        requestBuilder.fallbackRes(config.getErrorId())
                .errorRes(config.getFallbackId())
                .placeholderRes(config.getPlaceholderId());
        ImageConfig.Size size = config.getSize();
        // Without a Size the load keeps its default target size.
        if (size != null) {
            requestBuilder.overrideSize(size.width, size.height);
        }
        return requestBuilder;
    }


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner images use a transparent color as placeholder, so the slot stays blank while
        // loading.
        loadWithPlaceholder(imageView, path, R.color.transparent);
    }

    @Override
    public void show(ImageView imageView, Object path) {
        // Uses asCloudDrawable and loadModel instead of loadCloud, and sets a cross-fade but no
        // placeholder, error or fallback.
        ImageRequests.with(imageView)
                .asCloudDrawable()
                .loadModel(path)
                .transitionOptions(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }


    public void loadWithPlaceholder(ImageView imageView, Object path, int drawableId) {
        ImageRequests.with(imageView)
                .loadCloud(path)
                .placeholderRes(drawableId)
                .into(imageView);
    }

    public void loadWithConfig(ImageView imageView, Object path, ImageConfig config) {
        CloudRequestBuilder<Drawable> requestBuilder = ImageRequests.with(imageView)
                .loadCloud(path);
        applyRequestConfig(requestBuilder, config);
        // A CircleImageView gets animation turned off; any other view cross-fades from the
        // placeholder to the result.
        if (imageView instanceof CircleImageView) {
            requestBuilder.dontAnimate();
        } else {
            requestBuilder.transitionOptions(new DrawableTransitionOptions().crossFade());
        }
        requestBuilder.into(imageView);
    }

    /**
     * 设置缺省图和异常图
     *
     * @param imageView 显示图片的ImageView
     * @param url       放啥都行,图片地址String,本地图片id等等
     * @param def       缺省图，可以为id - R.drawable.xxx或者drawable对象
     * @param error     异常图，可以为id - R.drawable.xxx或者drawable对象
     */
    @Override
    public void showWithDefaults(ImageView imageView, Object url, Object def, Object error) {
        // Stays null when def is neither a Drawable nor an Integer, null included; the early
        // return then skips the load, so the view keeps what it showed and error is ignored.
        CloudRequestBuilder<Drawable> cloudRequestBuilder = null;
        if (def instanceof Drawable) {
            cloudRequestBuilder = ImageRequests.with(imageView)
                    .loadCloud(url)
                    .fallback((Drawable) def);
        } else if (def instanceof Integer) {
            cloudRequestBuilder = ImageRequests.with(imageView)
                    .loadCloud(url)
                    .fallbackRes((Integer) def);
        }

        if (cloudRequestBuilder == null) {
            return;
        }

        // An error of any other type is dropped and the load runs with the fallback only.
        if (error instanceof Drawable) {
            cloudRequestBuilder.error((Drawable) error);
        } else if (error instanceof Integer) {
            cloudRequestBuilder.errorRes((Integer) error);
        }

        cloudRequestBuilder.into(imageView);
    }

    /**
     * @param imageView {@link ImageView}.
     * @param albumFile {@link AlbumFile}.
     * @param width     expect width.
     * @param height    expect height.
     */
    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int width, int height) {
        // Media type 1 is loaded here at the requested width and height; type 2 goes to the album
        // library's default loader; any other value loads nothing.
        int mediaType = albumFile.getMediaType();
        if (mediaType == 1) {
            ImageConfig config = new ImageConfig.Builder()
                    .size(new ImageConfig.Size(width, height))
                    .build();
            loadWithConfig(imageView, albumFile.getPath(), config);
        } else if (mediaType == 2) {
            DefaultAlbumLoader.getInstance().loadAlbumFile(imageView, albumFile, width, height);
        }
    }


    @Override
    public void loadImage(ImageView imageView, String url, int width, int height) {
        // Same sizing path as album type 1: a call with 300 and 200 becomes a 300x200 override
        // before loadWithConfig picks the transition.
        ImageConfig config = new ImageConfig.Builder()
                .size(new ImageConfig.Size(width, height))
                .build();

        loadWithConfig(imageView, url, config);
    }

}
