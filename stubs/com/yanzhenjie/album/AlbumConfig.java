// 替身：yanzhenjie Album 2.1 的 AlbumConfig（全局配置：图片加载器）
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.task.DefaultAlbumLoader;

public class AlbumConfig {

    private final AlbumLoader albumLoader;

    private AlbumConfig(Builder builder) {
        albumLoader = builder.albumLoader != null ? builder.albumLoader : DefaultAlbumLoader.getInstance();
    }

    /**
     * Ignores the context; unlike the library builder, this one cannot set a locale.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public AlbumLoader getAlbumLoader() {
        return albumLoader;
    }

    public static final class Builder {

        private AlbumLoader albumLoader;

        private Builder() {
        }

        public Builder setAlbumLoader(AlbumLoader loader) {
            this.albumLoader = loader;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
