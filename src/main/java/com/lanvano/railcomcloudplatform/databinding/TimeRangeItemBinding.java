/*
 * Exposes the time-range text, time text, select icon and a divider view of one time-slot row,
 * found once in the constructor. mapBindings gives slot 0 to the root layout and slots 1–4 in
 * table order. The divider is kept as a plain View, so any view type at that id is accepted, while
 * the others must match their casts. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * 时间段 条目
 */
public class TimeRangeItemBinding extends ViewDataBinding {

    public final ImageView selectIcon;
    public final TextView timeText;
    public final TextView timeRangeText;
    private final RelativeLayout rootLayout;
    public final View lineView;
    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–4 follow this order; the divider at slot 4 plus the root give a count of 5.
        sViewsWithIds.put(R.id.tv_timeRange, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }

    public TimeRangeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.selectIcon = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeRangeText = (TextView) bindings[1];
        this.lineView = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so hasPendingBindings reads a consistent value; requestRebind
        // then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
