// 替身：chenenyu Router 1.6 的 TargetInterceptorsTable（页面类 -> 依次执行的拦截器名）
package com.chenenyu.router.template;

import java.util.Map;

public interface TargetInterceptorsTable {
    void handle(Map<Class<?>, String[]> map);
}
