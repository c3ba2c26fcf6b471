/*
 * Static helpers with no shared state: a phone number check used by the password form, the file
 * name from a URL, video duration, saving a bitmap to the app's photo folder, and opening a local
 * file in another app through a FileProvider URI.
 */
package com.lanvano.railcomcloudplatform.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * 手机号校验，以及文件与媒体的小工具
 */
public class PhoneValidator {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: 13900000000 matches, while 12900000000
     * and any 10-digit number don't.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为 11 位大陆手机号
     */
    public static boolean isValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 地址最后一段作为文件名
     */
    public static String getFileNameFromUrl(String url) {
        // lastIndexOf gives -1 when there is no slash, so the whole string is used; a query is
        // then cut off, so a/b/c.pdf?x=1 gives c.pdf.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    /**
     * 视频时长，毫秒；读不到为 0
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration gives 0, and a bad source or unparsable value is caught as a
            // RuntimeException and also gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Release runs on every path, and its IOException is ignored.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 保存为 jpg，返回路径；失败为 null
     */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = new File(CloudPlatformApp.getAppContext().getExternalFilesDir(null), "LxPhoto/Img");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return file.getPath();
        } catch (IOException e) {
            // A failed write returns null, while PathUtil falls back to the source path.
            return null;
        }
    }

    public static void openPdf(String path, Context context) {
        open(path, "application/pdf", context);
    }

    public static void openWord(String path, Context context) {
        open(path, "application/msword", context);
    }

    public static void openExcel(String path, Context context) {
        open(path, "application/vnd.ms-excel", context);
    }

    public static void openText(String path, Context context) {
        open(path, "text/plain", context);
    }

    // 交给能打开该类型文件的应用
    private static void open(String path, String type, Context context) {
        // The authority must match the FileProvider declared by the app, and the path must lie in
        // a folder that provider shares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "com.lanvano.zx.student.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
