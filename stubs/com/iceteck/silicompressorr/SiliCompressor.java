// 替身：SiliCompressor 的 SiliCompressor（不转码：把视频复制到目标目录，返回新文件路径）
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * 源可以是文件路径、file:// 或 content:// 地址。读写失败时抛 URISyntaxException
     * （调用方为“压缩出问题”准备的那条路），不返回一个不存在的文件。
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws URISyntaxException {
        // The outWidth, outHeight and bitrate arguments are never read, so the copy keeps the
        // source's size and quality. The library re-encodes the video to those values.
        File dir = new File(destinationDir);
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dest = new File(dir, "VIDEO_" + stamp + ".mp4");
        for (int i = 1; dest.exists(); i++) {
            dest = new File(dir, "VIDEO_" + stamp + "_" + i + ".mp4");
        }
        try (InputStream in = open(videoFilePath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            dest.delete();
            URISyntaxException failure = new URISyntaxException(String.valueOf(videoFilePath),
                    "无法复制视频：" + e.getMessage());
            failure.initCause(e);
            throw failure;
        }
        return dest.getAbsolutePath();
    }

    private InputStream open(String source) throws IOException, URISyntaxException {
        if (source == null) {
            throw new IOException("没有视频路径");
        }
        if (source.startsWith("content:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(source));
            if (in == null) {
                throw new IOException("打不开 " + source);
            }
            return in;
        }
        if (source.startsWith("file:")) {
            try {
                return new FileInputStream(new File(new URI(source)));
            } catch (IllegalArgumentException e) {
                throw new URISyntaxException(source, String.valueOf(e.getMessage()));
            }
        }
        return new FileInputStream(source);
    }
}
