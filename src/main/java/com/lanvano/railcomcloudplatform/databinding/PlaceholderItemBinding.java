/*
 * Binds a layout that has no id-bearing views, so only the root RelativeLayout is mapped and kept,
 * as a private field. invalidateAll sets the dirty flag and executeBindings clears it, the same
 * lifecycle the other bindings follow.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class PlaceholderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null rather than an empty table, so mapBindings assigns no slots beyond the root,
     * and the array size passed below is 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public PlaceholderItemBinding(DataBindingComponent bindingComponent, View root0) {
        super(bindingComponent, root0, 0);
        final Object[] bindings = mapBindings(bindingComponent, root0, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // invalidateAll runs last, so the binding starts with a pending rebind even though
        // executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
