// 替身：chenenyu Router 1.6 的 ParamInjector（生成的 *$$Router$$ParamInjector 实现它）
package com.chenenyu.router.template;

public interface ParamInjector {
    /** 把路由参数（Intent extras 或 Fragment arguments）写入目标对象的字段 */
    void inject(Object target);
}
