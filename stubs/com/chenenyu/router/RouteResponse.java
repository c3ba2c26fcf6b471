// 替身：chenenyu Router 1.6 的 RouteResponse（拦截链的结果：放行或拦截）
package com.chenenyu.router;

public class RouteResponse {
    private final boolean intercepted;

    RouteResponse(boolean intercepted) {
        this.intercepted = intercepted;
    }

    /** 是否被拦截（被拦截则不打开目标页面） */
    boolean isIntercepted() {
        return intercepted;
    }
}
