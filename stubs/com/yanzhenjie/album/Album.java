// 替身：yanzhenjie Album 2.1 的 Album（入口：初始化、选图片/视频、画廊预览）
package com.yanzhenjie.album;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.choice.Choice;

public final class Album {

    private static AlbumConfig albumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig config) {
        albumConfig = config;
    }

    /** 未初始化时用默认加载器 */
    public static AlbumConfig getAlbumConfig() {
        if (albumConfig == null) {
            albumConfig = AlbumConfig.newBuilder(null).build();
        }
        return albumConfig;
    }

    public static Choice image(Context context) {
        return new Choice(context, AlbumFile.TYPE_IMAGE);
    }

    public static Choice video(Context context) {
        return new Choice(context, AlbumFile.TYPE_VIDEO);
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }

    public static GalleryWrapper gallery(Fragment fragment) {
        return new GalleryWrapper(fragment.getContext());
    }
}
