/*
 * Adapts the Album picker's image loading to Glide: album files and URL strings are both loaded
 * into the given view with a default placeholder, and the width and height arguments are ignored.
 */
package com.lanvano.railcomcloudplatform.global.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvano.railcomcloudplatform.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class AlbumImageLoader implements AlbumLoader {

    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_default);
        // The file's path string is the Glide model, so a local file goes through the same
        // string-loading path as a URL.
        Glide.with(imageView.getContext()).load(albumFile.getPath()).apply(options).into(imageView);
    }

    @Override
    public void loadImage(ImageView imageView, String url, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_default);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
