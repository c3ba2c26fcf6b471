// 替身：SmartRefreshLayout 1.0.5 的 SmartRefreshLayout（包住内容视图的刷新/加载更多容器）
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 拖动手势无法模拟：autoRefresh() 开始刷新，autoLoadMore() 请求下一页（真实控件在列表滚到底时这样做），
 * 回调都在主线程 Looper 上执行；finishRefresh / finishLoadMore 结束。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    // 与原库一样：autoRefresh/autoLoadMore 先有一段拉出的动画，动画结束才进入刷新/加载状态并回调
    private static final int STATE_PULL_DOWN = 3;
    private static final int STATE_PULL_UP = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = STATE_NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableOverScrollDrag = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // This flag is stored but never read. With no drag handling here it changes nothing,
        // whereas the library lets the content be dragged past its edges.
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // 和真实控件一样：没有手动设置过时，设置监听即开启加载更多
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here. In the library, passing false makes the header show a
     * failed state before it closes; finishLoadMore(boolean) below ignores its flag the same way.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // 与原库一样，刷新状态在稍后（下一轮主线程消息）才结束
        mainHandler.post(() -> {
            if (state == STATE_REFRESHING) {
                state = STATE_NONE;
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        mainHandler.post(() -> {
            if (state == STATE_LOADING) {
                state = STATE_NONE;
            }
        });
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    /** 开始刷新：拉出动画（下一轮主线程消息）结束时进入刷新状态并回调 onRefresh */
    @Override
    public boolean autoRefresh() {
        if (state != STATE_NONE || !enableRefresh) {
            return false;
        }
        state = STATE_PULL_DOWN;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PULL_DOWN) {
                    return;
                }
                state = STATE_REFRESHING;
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** 请求下一页：开启了加载更多时，拉出动画结束时进入加载状态并回调 onLoadMore */
    @Override
    public boolean autoLoadMore() {
        if (state != STATE_NONE || !enableLoadMore) {
            return false;
        }
        state = STATE_PULL_UP;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PULL_UP) {
                    return;
                }
                state = STATE_LOADING;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }
}
