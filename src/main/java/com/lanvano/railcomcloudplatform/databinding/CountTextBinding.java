/*
 * Binds a layout whose root is itself a single count TextView, held in a private field. With no id
 * table and a one-slot array, the constructor takes the root from slot 0, clears its tag and
 * schedules a first pass that only resets the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class CountTextBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView tvCount;
    private long pendingFlags = -1L;

    public CountTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // sViewsWithIds is null here, so only the root is mapped and the single slot holds it.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvCount = (TextView) bindings[0];
        this.tvCount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
