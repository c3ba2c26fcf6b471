/*
 * Prepares process-wide services once, before any screen opens. onCreate first stores the
 * application context in a static field. It then registers the route and login-interceptor tables
 * with the router. After that it installs the image loaders for the app and the album picker,
 * starts the X5 web environment, sets the analytics scenario and initializes the chat UI kit.
 * buildImagePickerWidget is a static helper that styles the album picker with the app's colors.
 */
package com.lanvano.railcomcloudplatform;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;

import com.app.router.registry.ScreenRegistry;
import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.global.image.AlbumImageLoader;
import com.lanvano.railcomcloudplatform.global.image.CloudImageLoader;
import com.lanvano.railcomcloudplatform.module.im.IMConfigBuilder;
import com.lanvano.railcomcloudplatform.module.login.LoginActivity;
import com.lanvano.railcomcloudplatform.module.login.LoginInterceptor;
import com.lanvano.railcomcloudplatform.widget.ScanQrCodeResultAct;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.image.ImageLoader;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.HashMap;
import java.util.Map;

public class CloudPlatformApp extends MultiDexApplication implements QbSdk.PreInitCallback {


    /**
     * Filled in onCreate, so getAppContext returns null if it is called before the application has
     * been created.
     */
    private static Context appContext;


    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Builds a dark album picker widget whose status bar and toolbar use the app's primary colors.
     * Its media item and folder check markers use white and the dark primary color. titleResId
     * must be a string resource id.
     */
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
        // Runs after super.attachBaseContext so that the application already has a base context
        // when the extra dex files are installed.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the steps below can already reach the context through
        // getAppContext.
        appContext = getApplicationContext();
        // Routes are registered before any screen can be opened through the router.
        registerRoutes();
        //修改默认导航图标
        BaseTitleFragment.setDefaultNavIcon(R.drawable.icon_fanhui);
        //设置全局图片加载器
        CloudImageLoader imageLoader = new CloudImageLoader();
        // From here on the shared ImageLoader singleton hands its loads to this CloudImageLoader.
        ImageLoader.getInstance().setLoader(imageLoader);

        // The album picker gets its own loader, separate from the app-wide ImageLoader above.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new AlbumImageLoader())
                .build());

        // No pre-init callback is passed, so this call does not register the two PreInitCallback
        // methods of this class.
        QbSdk.initX5Environment(this, null);

        setUmengScenario();
        // 第二个参数为腾讯IM的 SDKAppID
        TUIKit.init(this, 0, new IMConfigBuilder().build());
    }

    /**
     * 登记路由表；除登录与扫码外的页面都需要已登录，交给登录拦截器
     */
    private void registerRoutes() {
        // ScreenRegistry fills this map of route keys to screen classes. The same map then feeds
        // both the route table and the target-interceptor table below.
        Map<String, Class<?>> screens = new HashMap<>();
        new ScreenRegistry().registerScreens(screens);
        // The lambdas capture the map after it is filled, so the router sees every registered
        // screen whenever it runs them.
        Router.handleRouteTable(map -> map.putAll(screens));
        // The key registered here is the name listed for each guarded screen below, and the two
        // must stay equal.
        Router.handleInterceptorTable(map -> map.put("LoginInterceptor", LoginInterceptor.class));
        Router.handleTargetInterceptorsTable(map -> {
            for (Class<?> screen : screens.values()) {
                // Only Activity subclasses are guarded, and the login and QR-scan-result screens
                // stay open. Example: a map holding LoginActivity, ScanQrCodeResultAct and two
                // other activities gives the interceptor to those two only, and a non-activity
                // class in the map gets none.
                if (Activity.class.isAssignableFrom(screen) && screen != LoginActivity.class
                        && screen != ScanQrCodeResultAct.class) {
                    map.put(screen, new String[]{"LoginInterceptor"});
                }
            }
        });
    }

    /**
     * Part of QbSdk.PreInitCallback; no work is done when the X5 core finishes initializing.
     */
    @Override
    public void onCoreInitFinished() {

    }

    /**
     * Also part of the callback; isX5 is ignored.
     */
    @Override
    public void onViewInitFinished(boolean isX5) {

    }

}
