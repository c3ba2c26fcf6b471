/*
 * Loads an image file at reduced size: decodeSampledBitmap reads only the image bounds, asks
 * calculateInSampleSize for a subsample factor against a 720 by 1280 target, then decodes the
 * pixels with that factor.
 */
package com.lanvano.railcomcloudplatform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {
    /**
     * 计算缩减因子
     * @param options : 选项
     * @param reqWidth : 到达的宽度
     * @param reqHeight : 到达的高度
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // 1. 下采样(压缩)

        // 如果下采样倍数等于2，decode出来的图片的宽高会变成原来的1/2，内存也会变成原来的1/4.
        if (height > reqHeight || width > reqWidth) {

            // Example: 3000x4000 against 720x1280 gives heightRatio round(3.125)=3 and widthRatio
            // round(4.17)=4, and the smaller, 3, is used; a height of 1300 rounds to 1.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 获取压缩后的图片
     * @param path : 图片path
     */
    public static Bitmap decodeSampledBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills outWidth and outHeight without allocating pixels, which
        // calculateInSampleSize needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 720, 1280);
        options.inJustDecodeBounds = false;//返回的bitmap实实在在的大小
        return BitmapFactory.decodeFile(path, options);
    }
}
