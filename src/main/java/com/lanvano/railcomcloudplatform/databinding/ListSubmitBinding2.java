/*
 * Wraps a layout with a list and a submit button under a LinearLayout root; the constructor
 * resolves them into a three-slot array and casts each slot into a field. It also stores a
 * ZuYuanFrag through setFragment, which sets its own dirty bit and requests a rebind.
 * executeBindings resets all flags to 0 without using the stored fragment.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.ZuYuanFrag;

public class ListSubmitBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.bt_submit, 2);
    }

    public final Button btSubmit;
    public final RecyclerView rvList;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    /**
     * Null until setFragment runs.
     */
    private ZuYuanFrag mFragment;

    public ListSubmitBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.btSubmit = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setFragment(ZuYuanFrag fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x2 is separate from the 0x1 bit that invalidateAll uses, so if a full
            // invalidation is still pending, the flags read 0x3 after this call.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
            // Assigns 0x1 rather than OR-ing it in, so a pending 0x2 from setFragment is replaced;
            // 0x3, for example, becomes 0x1. Either value still counts as pending.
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
