// 替身：chenenyu Router 1.6 的 RealRouter（IRouter 的实现：收集参数并打开 Activity 或创建 Fragment）
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

class RealRouter implements IRouter {

    private final String path;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;

    RealRouter(String path) {
        this.path = path;
    }

    @Override
    public IRouter with(String key, Object value) {
        putValue(extras, key, value);
        return this;
    }

    @Override
    public IRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public void go(Context context) {
        open(context, context);
    }

    @Override
    public void go(Fragment fragment) {
        open(fragment.getContext(), fragment);
    }

    @Override
    public Object getFragment(Object source) {
        Class<?> target = Router.findRoute(path);
        if (target == null) {
            Log.e(Router.TAG, "没有找到路由：" + path);
            return null;
        }
        if (!Fragment.class.isAssignableFrom(target)) {
            Log.e(Router.TAG, "路由 " + path + " 对应的 " + target.getName() + " 不是 Fragment");
            return null;
        }
        if (!Router.passInterceptors(target, contextOf(source), source)) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
            fragment.setArguments(new Bundle(extras));
            return fragment;
        } catch (ReflectiveOperationException e) {
            Log.e(Router.TAG, "无法创建 Fragment：" + target.getName(), e);
            return null;
        }
    }

    private void open(Context context, Object source) {
        Class<?> target = Router.findRoute(path);
        if (target == null) {
            Log.e(Router.TAG, "没有找到路由：" + path);
            return;
        }
        if (!Activity.class.isAssignableFrom(target)) {
            Log.e(Router.TAG, "路由 " + path + " 对应的 " + target.getName() + " 不是 Activity，不能用 go 打开");
            return;
        }
        if (context == null) {
            Log.e(Router.TAG, "打开 " + path + " 时没有 Context");
            return;
        }
        if (!Router.passInterceptors(target, context, source)) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (source instanceof Fragment) {
            // 从 Fragment 打开：结果回到这个 Fragment 的 onActivityResult
            Fragment fragment = (Fragment) source;
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity != null) {
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } else {
            // 非 Activity 的 Context 需要新任务栈，也拿不到返回结果
            if (requestCode >= 0) {
                Log.w(Router.TAG, "从非 Activity 的 Context 打开 " + path + "，请求码 " + requestCode + " 收不到结果");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        return null;
    }

    private static Context contextOf(Object source) {
        if (source instanceof Context) {
            return (Context) source;
        }
        if (source instanceof Fragment) {
            return ((Fragment) source).getContext();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.remove(key);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) value;
            if (allOf(list, Parcelable.class)) {
                bundle.putParcelableArrayList(key, (ArrayList<Parcelable>) list);
            } else if (allOf(list, String.class)) {
                bundle.putStringArrayList(key, (ArrayList<String>) list);
            } else if (allOf(list, Integer.class)) {
                bundle.putIntegerArrayList(key, (ArrayList<Integer>) list);
            } else if (allOf(list, CharSequence.class)) {
                bundle.putCharSequenceArrayList(key, (ArrayList<CharSequence>) list);
            } else {
                bundle.putSerializable(key, list);
            }
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            Log.w(Router.TAG, "不支持的参数类型：" + key + " = " + value.getClass().getName());
        }
    }

    private static boolean allOf(ArrayList<?> list, Class<?> type) {
        for (Object item : list) {
            if (!type.isInstance(item)) {
                return false;
            }
        }
        return true;
    }
}
