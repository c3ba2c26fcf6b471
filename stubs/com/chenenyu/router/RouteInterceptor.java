// 替身：chenenyu Router 1.6 的 RouteInterceptor 及其 Chain
package com.chenenyu.router;

import android.content.Context;

public interface RouteInterceptor {

    RouteResponse intercept(Chain chain);

    interface Chain {
        /** 发起跳转的 Context（来源是 Fragment 时取它的 Context） */
        Context getContext();

        /** 发起跳转的对象：调用 go 的 Activity/Context 或 Fragment，或 getFragment 的参数 */
        Object getSource();

        /** 放行：交给下一个拦截器，全部放行后返回可打开页面的结果 */
        RouteResponse process();

        /** 拦截：返回取消本次跳转的结果 */
        RouteResponse intercept();
    }
}
