package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;
import android.content.Context;

import b.a.d.e_2;
import b.a.o;
import b.a.q;

import com.blankj.utilcode.util.c_2;
import com.google.a.a.g;
import com.mimetor.base.util.StorageUtils;
import com.lanvano.railcomcloudplatform.data.api.UploadService;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;

import java.io.File;
import java.util.List;

import okhttp3.ab;
import okhttp3.v;
import okhttp3.w;

public class FileUploader {

    private static FileUploader instance;
    private UploadService uploadService;
    private final ResponseHelper responseHelper;
    //  本地缓存
    private final com.blankj.utilcode.util.b_2 cache;

    private FileUploader(Application application, UploadService uploadService) {
        this.uploadService = g.a(uploadService);
        Context context = g
                .a((Context) application)
                .getApplicationContext();
        com.blankj.utilcode.util.a_2 diskCache = com.blankj.utilcode.util.a_2.a(StorageUtils.getCacheFile(context, "obj"));
        cache = com.blankj.utilcode.util.b_2.a(c_2.a(), diskCache);
        this.responseHelper = ResponseHelper.getInstance(context);
    }

    //  单个上传
    private o<UploadRes> uploadOne(String path, int folderType) {
        return getLoginUser()
                .a(b.a.i.a_2.a())
                .a((e_2) ((e_2<UserBean, q>) bean -> {
                    String url = bean.getResourceAddress() + "/fileResource/upload";
                    w.a_2 parts = buildParts("file", v.a("image/*"), path);
                    addTextPart(parts, "folder", folderType == 1 ? "/sclSysApp" : null);
                    return uploadService.uploadFile(url, parts.a());
                }))
                .a((e_2) ((e_2<UploadRes, q>) res -> {
                    if (!res.isOk()) {
                        return o.a(new IllegalStateException(res.getMsg()));
                    }
                    return o.a(res);
                }))
                .b(b.a.i.a_2.a());
    }

    //  单个上传
    private o<UploadRes> uploadOne(String path, int folderType, int mediaType) {
        return getLoginUser()
                .a(b.a.i.a_2.a())
                .a((e_2) ((e_2<UserBean, q>) bean -> {
                    String url = bean.getResourceAddress() + "/fileResource/upload";
                    String mediaTypeStr = "audio/*";
                    //  1-图片 2-视频 其他-音频
                    if (mediaType == 1)
                        mediaTypeStr = "image/*";
                    else if (mediaType == 2)
                        mediaTypeStr = "video/*";
                    w.a_2 parts = buildParts("file", v.a(mediaTypeStr), path);
                    addTextPart(parts, "folder", folderType == 1 ? "/sclSysApp" : null);
                    return uploadService.uploadFile(url, parts.a());
                }))
                .a((e_2) ((e_2<UploadRes, q>) res -> {
                    if (!res.isOk()) {
                        return o.a(new IllegalStateException(res.getMsg()));
                    }
                    return o.a(res);
                }))
                .b(b.a.i.a_2.a());
    }

    /**
     * 获取FileUploader实例
     *
     * @param app    应用上下文
     * @param uploadService 上传请求支持
     * @return FileUploader 实例
     */
    public static FileUploader getInstance(Application app, UploadService uploadService) {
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
    private w.a_2 buildParts(String partName, v type, String... filePaths) {
        File file;
        ab body;
        String filename;
        w.a_2 partsBuilder = new w.a_2();
        //  以同一表单名添加多个文件
        for (String filePath : filePaths) {
            file = new File(filePath);
            //  create RequestBody instance from file
            body = ab.a(type, file);
            filename = file.getName();
            partsBuilder.a(partName, filename, body);
        }
        return partsBuilder.a(w.e);
    }

    public static w.a_2 addTextPart(w.a_2 parts, String name, String value) {
        return parts.a(name, null, ab.a(v.a("text/plain"), value));
    }

    //  get logged in user
    private o<UserBean> getLoginUser() {
        return o.b(() -> cache.a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR));
    }

    //  ==============handle paths (batch)

    /**
     * 批量上传文件
     *
     * @param paths 文件路径的集合
     * @param folderType 为 1 时上传到 /sclSysApp 文件夹
     */
    public o<List<UploadRes>> uploadAll(List<String> paths, int folderType) {
        List<o<UploadRes>> os = com.google.a.b.g.a();
        for (String path : paths) {
            os.add(uploadOne(path, folderType));
        }
        return o
                .a(os)
                .g();
    }
    public o<List<UploadRes>> uploadAll(List<String> paths, int folderType, int mediaType) {
        List<o<UploadRes>> os = com.google.a.b.g.a();
        for (String path : paths) {
            os.add(uploadOne(path, folderType, mediaType));
        }
        return o
                .a(os)
                .g();
    }
}
