/*
 * Wraps a two-text row of number and name, and adds static factories that check the root's tag
 * before building the binding. bindItemWithDefault supplies the library's default component and
 * delegates to bindItem. bindItem compares the tag with one fixed layout name and only then calls
 * the constructor. The constructor collects the views with mapBindings and marks the binding
 * dirty.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * 分享
 */
public class NumberNameItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView numberText;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public NumberNameItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.numberText = (TextView) bindings[1];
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

    public static NumberNameItemBinding bindItem(View root, DataBindingComponent component) {
        // Any other tag, including null, throws before a binding is created. The message includes
        // the tag found, for example "view tag isn't correct on view:null" for an untagged view.
        if (!"layout/item_sharing_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NumberNameItemBinding(component, root);
    }

    public static NumberNameItemBinding bindItemWithDefault(View root) {
        // Passes the default component straight through, so the tag check in bindItem still
        // applies.
        return bindItem(root, DataBindingUtil.getDefaultComponent());
    }
}
