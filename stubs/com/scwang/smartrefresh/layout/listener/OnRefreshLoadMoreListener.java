// 替身：SmartRefreshLayout 1.0.5 的 OnRefreshLoadMoreListener（刷新 + 加载更多）
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
