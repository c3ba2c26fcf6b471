/*
 * Binds a submit page whose RelativeLayout root holds a content layout, a RecyclerView, page and
 * time labels, and a submit control of the app's own MyTextView type. The constructor locates the
 * views once through the id-to-slot map and casts them to their fields. After construction, the
 * binding only tracks whether a bind is pending.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

public class PageSubmitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final MyTextView btSubmit;
    public final RelativeLayout rlContent;
    public final RecyclerView rvList;
    public final TextView tvPage;
    public final TextView tvTime;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PageSubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots. Slot 4 is cast to MyTextView, so the layout's bt_submit view must
        // be that class or a subclass of it.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btSubmit = (MyTextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        this.rvList = (RecyclerView) bindings[2];
        this.tvPage = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_page, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one synchronized block. A concurrent invalidateAll
        // therefore either lands before the copy or leaves a fresh 1 for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
