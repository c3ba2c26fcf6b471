/*
 * A base bottom-sheet dialog fragment. Its view is inflated once from setLayoutId, then initView
 * and setListener run in that order, and later onCreateView calls return the same cached view.
 * After switching pages, subclasses call onPageChange, which walks each ViewPager child and finds
 * its first scrolling view depth-first. It enables nested scrolling only on visible pages, then
 * requests a layout.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 内容是 ViewPager 的底部弹出框：子类给出布局、初始化视图和监听，
 * 翻页后调用 onPageChange，让底部面板跟着当前页里的列表滚动
 */
public abstract class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected View mRootView;

    /**
     * 弹出框的布局
     */
    protected abstract int setLayoutId();

    /**
     * 布局展开后初始化视图（此时 mRootView 已可用）
     */
    protected abstract void initView();

    /**
     * 初始化视图后设置监听
     */
    protected abstract void setListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the root is cached on the instance, initView and setListener run only once even
        // if the view is created again.
        if (mRootView == null) {
            mRootView = inflater.inflate(setLayoutId(), container, false);
            initView();
            setListener();
        }
        return mRootView;
    }

    /**
     * 翻页后：只让当前页里的列表参与嵌套滚动，并按当前页重新计算面板高度
     */
    protected void onPageChange(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            View scrollingChild = findScrollingChild(page);
            if (scrollingChild != null) {
                // A page's list gets nested scrolling only when the page's visibility is VISIBLE;
                // INVISIBLE or GONE pages have it switched off.
                scrollingChild.setNestedScrollingEnabled(page.getVisibility() == View.VISIBLE);
            }
        }
        // The new layout pass lets the sheet measure itself again against the current page.
        viewPager.requestLayout();
    }

    // 页面里第一个能竖向滚动的视图
    private View findScrollingChild(View view) {
        // The search is depth-first and pre-order, so the page itself wins if it scrolls. A
        // NestedScrollView is not matched, because it does not extend ScrollView.
        if (view instanceof RecyclerView || view instanceof ScrollView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // A page with no matching view returns null and is left unchanged by onPageChange.
        return null;
    }
}
