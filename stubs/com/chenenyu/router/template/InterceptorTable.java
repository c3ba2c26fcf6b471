// 替身：chenenyu Router 1.6 的 InterceptorTable（拦截器名 -> 拦截器类）
package com.chenenyu.router.template;

import com.chenenyu.router.RouteInterceptor;

import java.util.Map;

public interface InterceptorTable {
    void handle(Map<String, Class<? extends RouteInterceptor>> map);
}
