/*
 * Binds a search bar made of a text input and delete, search and filter icons inside a root
 * layout, holding each as a public final field. mapBindings fills slot 0 with the root and slots
 * 1–4 with the views listed in the static table. The constructor casts them and then marks the
 * binding dirty. The root layout is public here too, so callers can act on the whole bar.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

/**
 * 搜索栏
 */
public class SearchBarBinding extends ViewDataBinding {

    public final ImageView ivDelete;

    public final ImageView ivFilter;

    public final EditText etSearch;

    public final ImageView ivSearch;

    public final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order follows this table, not field order: etSearch is 1 and ivFilter is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_filter, 4);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.ivDelete = (ImageView) bindings[2];
        this.ivFilter = (ImageView) bindings[4];
        this.ivSearch = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Its tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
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
            // Reports pending work for any non-zero flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
