/*
 * Uploads local files to the logged-in user's resource server as multipart form posts. Each file
 * goes through its own chain: read the user from a memory-then-disk cache, build the upload URL
 * from that user, post the file through UploadService, and turn a response that is not ok into an
 * error. The batch methods start one chain per path, merge them, and collect the results into a
 * single list. A single shared instance holds the service and the cache.
 */
package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.common.base.Preconditions;
import com.mimetor.base.util.StorageUtils;
import com.lanvano.railcomcloudplatform.data.api.UploadService;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.common.collect.Lists;
import io.reactivex.schedulers.Schedulers;

public class FileUploader {

    /**
     * Created once. Later getInstance calls return it unchanged and ignore their arguments.
     */
    private static FileUploader instance;
    private UploadService uploadService;
    private final ResponseHelper responseHelper;
    //  本地缓存
    private final CacheDoubleUtils cache;

    private FileUploader(Application application, UploadService uploadService) {
        this.uploadService = Preconditions.checkNotNull(uploadService);
        Context context = Preconditions
                .checkNotNull((Context) application)
                .getApplicationContext();
        CacheDiskUtils diskCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(context, "obj"));
        // Two-level cache: reads try memory before the disk cache kept in StorageUtils' "obj"
        // cache directory.
        cache = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), diskCache);
        this.responseHelper = ResponseHelper.getInstance(context);
    }

    //  单个上传
    private Observable<UploadRes> uploadOne(String path, int folderType) {
        // subscribeOn runs the cache read on the io scheduler, and observeOn keeps the request
        // building and the call there too.
        return getLoginUser()
                .observeOn(Schedulers.io())
                .flatMap((Function) ((Function<UserBean, ObservableSource>) bean -> {
                    // For a resource address X, the upload goes to X + "/fileResource/upload".
                    String url = bean.getResourceAddress() + "/fileResource/upload";
                    MultipartBody.Builder parts = buildParts("file", MediaType.parse("image/*"), path);
                    // Only folderType 1 adds a "folder" text field with "/sclSysApp". Any other
                    // value sends no folder field.
                    if (folderType == 1) addTextPart(parts, "folder", "/sclSysApp");
                    return uploadService.uploadFile(url, parts.build());
                }))
                .flatMap((Function) ((Function<UploadRes, ObservableSource>) res -> {
                    // An error here reaches the subscriber's onError with the server message, and
                    // it fails the whole batch in uploadAll.
                    if (!res.isOk()) {
                        return Observable.error(new IllegalStateException(res.getMsg()));
                    }
                    return Observable.just(res);
                }))
                .subscribeOn(Schedulers.io());
    }

    //  单个上传
    private Observable<UploadRes> uploadOne(String path, int folderType, int mediaType) {
        return getLoginUser()
                .observeOn(Schedulers.io())
                .flatMap((Function) ((Function<UserBean, ObservableSource>) bean -> {
                    String url = bean.getResourceAddress() + "/fileResource/upload";
                    // Audio is the fallback: 1 gives image, 2 gives video, and any other value,
                    // such as 0 or 3, stays audio.
                    String mediaTypeStr = "audio/*";
                    //  1-图片 2-视频 其他-音频
                    if (mediaType == 1)
                        mediaTypeStr = "image/*";
                    else if (mediaType == 2)
                        mediaTypeStr = "video/*";
                    MultipartBody.Builder parts = buildParts("file", MediaType.parse(mediaTypeStr), path);
                    if (folderType == 1) addTextPart(parts, "folder", "/sclSysApp");
                    return uploadService.uploadFile(url, parts.build());
                }))
                .flatMap((Function) ((Function<UploadRes, ObservableSource>) res -> {
                    if (!res.isOk()) {
                        return Observable.error(new IllegalStateException(res.getMsg()));
                    }
                    return Observable.just(res);
                }))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取FileUploader实例
     *
     * @param app    应用上下文
     * @param uploadService 上传请求支持
     * @return FileUploader 实例
     */
    public static FileUploader getInstance(Application app, UploadService uploadService) {
        // Double-checked locking, so the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (FileUploader.class) {
                if (instance == null) {
                    instance = new FileUploader(app, uploadService);
                }
            }
        }
        return instance;
    }



    //  上传文件时，填充对应的表单
    private MultipartBody.Builder buildParts(String partName, MediaType type, String... filePaths) {
        File file;
        RequestBody body;
        String filename;
        MultipartBody.Builder partsBuilder = new MultipartBody.Builder();
        //  以同一表单名添加多个文件
        for (String filePath : filePaths) {
            // Every path is added under the same part name with its own file name, so three paths
            // give three "file" parts.
            file = new File(filePath);
            //  create RequestBody instance from file
            body = RequestBody.create(type, file);
            filename = file.getName();
            partsBuilder.addFormDataPart(partName, filename, body);
        }
        // FORM marks the body as multipart/form-data.
        return partsBuilder.setType(MultipartBody.FORM);
    }

    public static MultipartBody.Builder addTextPart(MultipartBody.Builder parts, String name, String value) {
        // A null filename makes this a plain text field rather than a file part.
        return parts.addFormDataPart(name, null, RequestBody.create(MediaType.parse("text/plain"), value));
    }

    //  get logged in user
    private Observable<UserBean> getLoginUser() {
        // fromCallable delays the cache read until subscription. If no user is cached, the null
        // result makes the chain end in an error, because fromCallable rejects null.
        return Observable.fromCallable(() -> cache.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }

    //  ==============handle paths (batch)

    /**
     * 批量上传文件
     *
     * @param paths 文件路径的集合
     * @param folderType 为 1 时上传到 /sclSysApp 文件夹
     */
    public Observable<List<UploadRes>> uploadAll(List<String> paths, int folderType) {
        List<Observable<UploadRes>> os = Lists.newArrayList();
        for (String path : paths) {
            os.add(uploadOne(path, folderType));
        }
        // merge subscribes to every upload at once, so the uploads run concurrently. The list
        // therefore follows completion order, not path order. toList emits only after all uploads
        // succeed, and an empty path list gives an empty list.
        return Observable
                .merge(os)
                .toList().toObservable();
    }
    /**
     * Same as the batch method above, but each file is sent with the MIME type chosen by
     * mediaType.
     */
    public Observable<List<UploadRes>> uploadAll(List<String> paths, int folderType, int mediaType) {
        List<Observable<UploadRes>> os = Lists.newArrayList();
        for (String path : paths) {
            os.add(uploadOne(path, folderType, mediaType));
        }
        return Observable
                .merge(os)
                .toList().toObservable();
    }
}
