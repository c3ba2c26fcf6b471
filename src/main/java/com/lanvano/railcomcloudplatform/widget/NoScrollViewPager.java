/*
 * A ViewPager whose swipe paging can be switched off. When noScroll is true, both touch hooks
 * return false without calling ViewPager, so drags pass on to child or parent views. Pages can
 * still be changed in code, such as through setCurrentItem.
 */
package com.lanvano.railcomcloudplatform.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的 ViewPager：问卷逐题作答时只能用“上一题/下一题”按钮翻页
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so the pager swipes normally until setNoScroll(true) is called.
     */
    private boolean noScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
