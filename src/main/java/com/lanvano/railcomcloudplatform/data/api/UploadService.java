/*
 * Declares a Retrofit upload call that posts a multipart body and delivers the parsed UploadRes
 * through an RxJava Observable.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.lanvano.railcomcloudplatform.data.model.response.UploadRes;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 文件上传：地址为 {resourceAddress}/fileResource/upload
 */
public interface UploadService {

    @POST
    Observable<UploadRes> uploadFile(@Url String url, @Body MultipartBody body);
}
