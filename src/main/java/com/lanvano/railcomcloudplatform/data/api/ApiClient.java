/*
 * Builds one shared Retrofit instance on first use and creates CloudApi and UploadService proxies
 * from it. Both services share the Gson converter and the RxJava2 call adapter, so their methods
 * can return Rx types.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.blankj.utilcode.util.Utils;
import com.lanvano.railcomcloudplatform.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：服务器地址取自资源 R.string.base_url
 */
public class ApiClient {

    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one instance. The base URL is read
     * once, and Retrofit rejects a base URL that does not end in a slash.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static CloudApi getApiService() {
        return getRetrofit().create(CloudApi.class);
    }

    public static UploadService getUploadService() {
        return getRetrofit().create(UploadService.class);
    }
}
