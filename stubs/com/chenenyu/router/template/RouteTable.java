// 替身：chenenyu Router 1.6 的 RouteTable（路由表：路由键 -> 页面类）
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
