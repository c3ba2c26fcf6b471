/*
 * Decodes a chosen image at reduced size through BitmapUtil, writes it as JPEG at quality 80 in
 * the LxPhoto/Img folder under the app's external files directory, and returns the new path.
 */
package com.lanvano.railcomcloudplatform.util;

import android.graphics.Bitmap;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前处理选中的图片：缩小后存到应用目录
 */
public class PathUtil {

    /**
     * 返回处理后图片的路径；处理失败时返回原路径
     */
    public static String processImage(String path) {
        Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(CloudPlatformApp.getAppContext().getExternalFilesDir(null), "LxPhoto/Img");
        dir.mkdirs();
        // A millisecond prefix keeps names apart across runs on the same source file.
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName());
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getPath();
        } catch (IOException e) {
            return path;
        }
    }
}
