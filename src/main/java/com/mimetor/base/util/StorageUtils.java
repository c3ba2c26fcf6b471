/*
 * Static helpers for app storage locations: getMusicDir returns a Music subfolder only when
 * external storage is mounted and more than 40 MiB are free, and getCacheFile picks the external
 * or internal cache directory by mount state. Free space is measured with StatFs on the primary
 * external storage path and reported as -1 when that fails.
 */
package com.mimetor.base.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;

public class StorageUtils {

    /**
     * MUSIC路径，
     * /storage/emulated/0/Android/data/%packagename%/files/Music/subFolder
     */
    public static File getMusicDir(Context context, String subFolder) {
        if (!isExternalStorageMounted()) {
            return null;
        }
        if (!hasEnoughSpace()) {
            return null;
        }
        // The subfolder and any missing parents are created on demand before it is returned.
        File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File subFolderDir = new File(musicDir, subFolder);
        if (!subFolderDir.exists()) {
            subFolderDir.mkdirs();
        }
        return subFolderDir;
    }

    /**
     * 空间是否充足
     */
    public static boolean hasEnoughSpace() {
        long availableSpace = getAvailableSpace();
        // 40 * 1024 * 1024 is 41,943,040 bytes; an unknown size of -1 counts as not enough.
        return availableSpace > 40 * 1024 * 1024;
    }

    public static File getCacheFile(Context context, String cacheName) {
        File cacheDir;
        if (isExternalStorageMounted()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, cacheName);
    }

    /**
     * 外部存储是否挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 存储剩余空间
     *
     * @return byte为单位，-1未知
     */
    public static long getAvailableSpace() {
        try {
            StatFs statFs = new StatFs(getExternalStoragePath());
            // Widened to long before multiplying so the product does not overflow int: 4096-byte
            // blocks times 1,000,000 blocks is 4,096,000,000, past the int limit.
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return -1;
        }
    }

    /**
     * 获取外部存储路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

}
