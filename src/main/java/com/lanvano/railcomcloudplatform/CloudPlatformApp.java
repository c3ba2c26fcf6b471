package com.lanvano.railcomcloudplatform;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import com.lanvano.railcomcloudplatform.global.image.AlbumImageLoader;
import com.lanvano.railcomcloudplatform.global.image.CloudImageLoader;
import com.lanvano.railcomcloudplatform.module.im.IMConfigBuilder;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.api.widget.Widget;

public class CloudPlatformApp extends MultiDexApplication implements QbSdk.PreInitCallback {


    private static Context appContext;


    public static Context getAppContext() {
        return appContext;
    }

    public static Widget buildImagePickerWidget(Context context, int titleResId) {
        return Widget.newDarkBuilder(context)
                .title(titleResId)
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .toolBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .mediaItemCheckSelector(ContextCompat.getColor(context, android.R.color.white),
                        ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .bucketItemCheckSelector(ContextCompat.getColor(context, android.R.color.white),
                        ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .buttonStyle(
                        Widget.ButtonStyle.newLightBuilder(context)
                                .build())
                .build();
    }

    /**
     * 设置友盟统计场景
     */
    private void setUmengScenario() {
        // 日常模式
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        //修改默认导航图标
        BaseTitleFragment.setDefaultNavIcon(R.drawable.icon_fanhui);
        //设置全局图片加载器
        CloudImageLoader imageLoader = new CloudImageLoader();
        ImageLoader.getInstance().setLoader(imageLoader);

        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumImageLoader())
                .build());

        QbSdk.initX5Environment(this, null);

        setUmengScenario();
        // 第二个参数为腾讯IM的 SDKAppID
        TUIKit.init(this, 0, new IMConfigBuilder().build());
    }

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean isX5) {

    }

}
