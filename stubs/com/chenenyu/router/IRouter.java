// 替身：chenenyu Router 1.6 的 IRouter（一次路由请求：参数、请求码、打开页面）
package com.chenenyu.router;

import android.content.Context;

public interface IRouter {

    /** 按值的运行时类型放进 Bundle */
    IRouter with(String key, Object value);

    /** 设置后用 startActivityForResult 打开 */
    IRouter requestCode(int requestCode);

    /** 打开路由对应的 Activity */
    void go(Context context);

    /** 从 Fragment 打开路由对应的 Activity，结果回到该 Fragment 的 onActivityResult */
    void go(android.support.v4.app.Fragment fragment);

    /** 创建路由对应的 Fragment，参数作为它的 arguments；找不到或被拦截时返回 null */
    Object getFragment(Object source);
}
