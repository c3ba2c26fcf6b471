// 替身：yanzhenjie Album 2.1 的 AlbumFile（设备存储里的一张图片或一段视频）
package com.yanzhenjie.album;

/**
 * Not Parcelable, unlike the library class, which also holds the name, MIME type, date and check
 * state.
 */
public class AlbumFile {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String path;
    private int mediaType;
    private long size;
    /** 视频时长，毫秒 */
    private long duration;
    /** 被过滤（如超过大小限制）后仍显示但不可选 */
    private boolean disable;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
