package com.lanvano.railcomcloudplatform.module.login;

import android.app.Activity;
import android.content.Context;

import com.a.a.h;
import com.a.a.j;
import com.a.a.l;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.module.splash.SplashActivity;
import com.mimetor.base.util.StorageUtils;

/**
 * 登录拦截器
 */
public class LoginInterceptor implements h {
    @Override
    public j a(h.a_2 chain) {
        Context context = chain.c();
        Object object = chain.b();  //调用页面要跳转的的对象
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(context, "obj"));  //本地磁盘
        CacheDoubleUtils mSpUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheDiskUtils); //内存+磁盘缓存
        UserBean user = (UserBean) mSpUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR); //获取用户信息
        if (user != null) { //已登录，放行
            if (object instanceof LoginActivity || object instanceof SplashActivity) {
                ((Activity) object).finish();
            }
            return chain.f();
        }
        //登录失效
        l.a("login")
                .a(context);
        if (object instanceof SplashActivity) {
            ((Activity) object).finish();
        }
        //拦截
        return chain.g();
    }
}
