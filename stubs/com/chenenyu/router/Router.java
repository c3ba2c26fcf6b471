// 替身：chenenyu Router 1.6 的 Router（路由表、参数注入、拦截器）
package com.chenenyu.router;

import android.content.Context;
import android.util.Log;

import com.chenenyu.router.template.InterceptorTable;
import com.chenenyu.router.template.ParamInjector;
import com.chenenyu.router.template.RouteTable;
import com.chenenyu.router.template.TargetInterceptorsTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    static final String TAG = "Router";

    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static final Map<String, Class<? extends RouteInterceptor>> INTERCEPTORS = new HashMap<>();
    private static final Map<Class<?>, String[]> TARGET_INTERCEPTORS = new HashMap<>();
    private static final Map<String, RouteInterceptor> INTERCEPTOR_INSTANCES = new HashMap<>();

    private Router() {
    }

    public static IRouter build(String path) {
        return new RealRouter(path);
    }

    /** 登记路由表：路由键 -> Activity/Fragment 类 */
    public static void handleRouteTable(RouteTable table) {
        table.handle(ROUTES);
    }

    /** 登记拦截器：拦截器名 -> 拦截器类 */
    public static void handleInterceptorTable(InterceptorTable table) {
        table.handle(INTERCEPTORS);
    }

    /** 登记页面类要依次经过的拦截器名 */
    public static void handleTargetInterceptorsTable(TargetInterceptorsTable table) {
        table.handle(TARGET_INTERCEPTORS);
    }

    /** 用生成的 <类名>$$Router$$ParamInjector 注入参数，没有注入器则什么也不做 */
    public static void injectParams(Object target) {
        if (target == null) {
            return;
        }
        String name = target.getClass().getName() + "$$Router$$ParamInjector";
        Class<?> injectorClass;
        try {
            injectorClass = Class.forName(name, true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ParamInjector injector = (ParamInjector) injectorClass.getDeclaredConstructor().newInstance();
            injector.inject(target);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "无法创建参数注入器：" + name, e);
        }
    }

    /**
     * Looks the path up only as an exact key. The library also matches URIs through its matchers,
     * so a path with a scheme or query string can resolve there but finds nothing here.
     */
    static Class<?> findRoute(String path) {
        return path == null ? null : ROUTES.get(path);
    }

    /** 依次执行目标类的拦截器；全部放行返回 true */
    static boolean passInterceptors(Class<?> target, Context context, Object source) {
        String[] names = TARGET_INTERCEPTORS.get(target);
        if (names == null || names.length == 0) {
            return true;
        }
        List<RouteInterceptor> interceptors = new ArrayList<>();
        for (String name : names) {
            RouteInterceptor interceptor = interceptorNamed(name);
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
        }
        RouteResponse response = new InterceptorChain(interceptors, context, source).process();
        if (response == null || response.isIntercepted()) {
            Log.i(TAG, target.getName() + " 被拦截");
            return false;
        }
        return true;
    }

    private static RouteInterceptor interceptorNamed(String name) {
        RouteInterceptor interceptor = INTERCEPTOR_INSTANCES.get(name);
        if (interceptor != null) {
            return interceptor;
        }
        Class<? extends RouteInterceptor> type = INTERCEPTORS.get(name);
        if (type == null) {
            Log.e(TAG, "没有登记的拦截器：" + name);
            return null;
        }
        try {
            interceptor = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "无法创建拦截器：" + type.getName(), e);
            return null;
        }
        INTERCEPTOR_INSTANCES.put(name, interceptor);
        return interceptor;
    }

    private static final class InterceptorChain implements RouteInterceptor.Chain {
        private final List<RouteInterceptor> interceptors;
        private final Context context;
        private final Object source;
        private int index;

        InterceptorChain(List<RouteInterceptor> interceptors, Context context, Object source) {
            this.interceptors = interceptors;
            this.context = context;
            this.source = source;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Object getSource() {
            return source;
        }

        @Override
        public RouteResponse process() {
            if (index < interceptors.size()) {
                RouteInterceptor next = interceptors.get(index++);
                return next.intercept(this);
            }
            return new RouteResponse(false);
        }

        @Override
        public RouteResponse intercept() {
            return new RouteResponse(true);
        }
    }
}
