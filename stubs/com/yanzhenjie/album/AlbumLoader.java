// 替身：yanzhenjie Album 2.1 的 AlbumLoader（把相册文件或图片地址加载进 ImageView）
package com.yanzhenjie.album;

import android.widget.ImageView;

public interface AlbumLoader {

    void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int viewWidth, int viewHeight);

    void loadImage(ImageView imageView, String url, int viewWidth, int viewHeight);
}
