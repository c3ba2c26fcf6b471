/*
 * Downloads a URL with OkHttp into a directory, naming the file after the last path segment, and
 * reports the outcome to a DownloadListener. The network callback does not run on the caller's
 * thread, so it posts messages to a Handler: 0 for failure, 1 for percent progress, and 2 for
 * success with the path and name in a Bundle. handleMessage then calls the listener on the thread
 * that created the instance. The listener is a single shared field that each download call
 * replaces.
 */
package com.lanvano.railcomcloudplatform.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

public class FileDownloader {

    private static FileDownloader instance;
    private final OkHttpClient client;
    /**
     * Overwritten on every download call, so messages from any earlier download still running go
     * to the most recent listener.
     */
    DownloadListener listener;

    private FileDownloader() {
        client = new OkHttpClient();
    }

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private String getFileName(String url) {
        // Takes everything after the last slash; a URL ending in "/files/a.pdf" yields "a.pdf".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    private String ensureDirectory(String path) throws IOException {
        File dir = new File(path);
        // mkdirs returns false when the directory already exists. createNewFile then returns false
        // without changing anything, so the path is returned either way.
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }

        return dir.getAbsolutePath();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the singleton, and
     * that is where the listener callbacks run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    listener.onDownloadFailed();
                    break;
                case 1:
                    // msg.obj holds a boxed Integer percentage, which is unboxed here.
                    listener.onDownloading((int) msg.obj);
                    break;
                case 2:
                    listener.onDownloadSuccess(msg.getData().getString("filePath"), msg.getData().getString("fileName"));
                    break;
            }
        }
    };


    public void download(String url, String dirPath, DownloadListener listener) {
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String filePath = ensureDirectory(dirPath);
                try {
                    // A non-2xx status closes the body and throws, and the catch below turns that
                    // into a failure message.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(filePath, getFileName(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        Message message = Message.obtain();
                        message.what = 1;
                        // Bytes so far as a percent of Content-Length; for example, 1024 of 4096
                        // bytes gives 25. One message is posted per read, and each read takes up
                        // to 2048 bytes.
                        message.obj = (int) (sum * 1.0f / total * 100);
                        //下载中
                        handler.sendMessage(message);
                    }
                    // Flushed before the success message so the file on disk is complete when the
                    // listener receives its path.
                    fos.flush();
                    //下载完成
                    Message message = Message.obtain();
                    message.what = 2;
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", file.getAbsolutePath());
                    bundle.putString("fileName", file.getName());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = Message.obtain();
                    message.what = 0;
                    handler.sendMessage(message);
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                }
            }
        });
    }

    public interface DownloadListener {
        void onDownloadSuccess(String filePath, String fileName);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

}
