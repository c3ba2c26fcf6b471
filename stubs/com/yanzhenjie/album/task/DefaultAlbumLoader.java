// 替身：yanzhenjie Album 2.1 的 DefaultAlbumLoader（默认加载器：本地图片按尺寸采样解码，视频取缩略图）
package com.yanzhenjie.album.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class DefaultAlbumLoader implements AlbumLoader {

    private static final DefaultAlbumLoader INSTANCE = new DefaultAlbumLoader();

    public static DefaultAlbumLoader getInstance() {
        return INSTANCE;
    }

    private DefaultAlbumLoader() {
    }

    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int viewWidth, int viewHeight) {
        if (albumFile.getMediaType() == AlbumFile.TYPE_VIDEO) {
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(albumFile.getPath(),
                    MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumb != null) {
                imageView.setImageBitmap(thumb);
            }
        } else {
            loadImage(imageView, albumFile.getPath(), viewWidth, viewHeight);
        }
    }

    /** 只加载本地文件（路径或 file:// 地址）；网络图片交给应用自己的加载器 */
    @Override
    public void loadImage(ImageView imageView, String url, int viewWidth, int viewHeight) {
        if (url == null) {
            return;
        }
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        if (path == null || !path.startsWith("/")) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (viewWidth > 0 && viewHeight > 0
                && options.outWidth / (sample * 2) >= viewWidth
                && options.outHeight / (sample * 2) >= viewHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
