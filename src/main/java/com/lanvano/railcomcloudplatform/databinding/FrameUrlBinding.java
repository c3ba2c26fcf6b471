/*
 * Wraps a LinearLayout root holding one FrameLayout, which is found through id frame_url in slot
 * 1. Besides the usual pending-bind flag, it keeps a Fragment passed in through setHandler.
 * Setting that fragment ORs bit 2 into the dirty flags and requests a rebind. executeBindings then
 * clears the flags and writes nothing to the views.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class FrameUrlBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameUrl;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    private Fragment mHandler;

    public FrameUrlBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameUrl = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_url, 1);
    }

    /**
     * Stores the fragment before taking the lock, then sets bit 2 so hasPendingBindings reports
     * true until the next executeBindings runs. A null handler is stored as given.
     */
    public void setHandler(Fragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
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
