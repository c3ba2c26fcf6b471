/*
 * Gates router navigation on whether a logged-in user is cached. It reads the UserBean from a
 * memory-plus-disk cache under the "obj" cache folder. If a user is found, the route proceeds, and
 * a login or splash source is finished so it does not stay behind it. If no user is found, "login"
 * is opened and the original route is blocked.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.app.Activity;
import android.content.Context;

import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.RouteResponse;
import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.module.splash.SplashActivity;
import com.mimetor.base.util.StorageUtils;

/**
 * 登录拦截器
 */
public class LoginInterceptor implements RouteInterceptor {
    @Override
    public RouteResponse intercept(RouteInterceptor.Chain chain) {
        Context context = chain.getContext();
        Object object = chain.getSource();  //调用页面要跳转的的对象
        // The folder "obj" and the key below must match what MineFrag.getUser reads, or the two
        // will disagree about who is logged in.
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(context, "obj"));  //本地磁盘
        CacheDoubleUtils mSpUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheDiskUtils); //内存+磁盘缓存
        UserBean user = (UserBean) mSpUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR); //获取用户信息
        if (user != null) { //已登录，放行
            if (object instanceof LoginActivity || object instanceof SplashActivity) {
                ((Activity) object).finish();
            }
            return chain.process();
        }
        //登录失效
        Router.build("login")
                .go(context);
        // Only a splash source is finished here. Any other source stays open beneath the newly
        // opened login screen.
        if (object instanceof SplashActivity) {
            ((Activity) object).finish();
        }
        //拦截
        return chain.intercept();
    }
}
