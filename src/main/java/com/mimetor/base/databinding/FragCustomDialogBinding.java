/*
 * A hand-written binding for a layout whose root is a LinearLayout, with no variables and no bound
 * expressions. mapBindings collects just that root view. The dirty flags only record whether a
 * rebind is pending, and executeBindings clears them without touching any view.
 */
package com.mimetor.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class FragCustomDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, every bit dirty; the constructor's invalidateAll then sets it to 1 and
     * schedules a rebind.
     */
    private long mDirtyFlags = -1;

    public FragCustomDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings reads keeps the root from being matched as a
        // layout-tagged view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value discarded, since there is nothing to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written only inside synchronized(this), in all three methods that
        // touch it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            return mDirtyFlags != 0;
        }
    }
}
