/*
 * Binds a one-field layout: mapBindings finds tv_content at slot 1 and the root at slot 0, and the
 * constructor exposes both as public fields. invalidateAll flags the binding dirty and schedules a
 * rebind, and executeBindings only clears that flag, so any displayed text comes from callers
 * using the content field.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ContentItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    /**
     * Unlike the other bindings here, the root layout is public, so callers can reach the row
     * container directly.
     */
    public final LinearLayout rootLayout;
    public final TextView content;
    private long mDirtyFlags = -1;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // Size 2 covers the root at slot 0 and tv_content at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root1, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (TextView) bindings[1];
        setRootTag(root1);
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
                // Any nonzero flag counts as pending; after executeBindings sets it to 0, this
                // returns false until the next invalidateAll.
                return true;
            }
            return false;
        }
    }
}
