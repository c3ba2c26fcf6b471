/*
 * Binds a list screen under a LinearLayout root: receive and send labels, a SmartRefreshLayout
 * wrapping a RecyclerView, and one more LinearLayout. The constructor fetches the views by id
 * once. After that, the class only keeps a pending-bind flag, which executeBindings resets.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveSendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llContent;
    public final RecyclerView rvList;
    public final SmartRefreshLayout srlCommon;
    public final TextView tvReceive;
    public final TextView tvSend;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ReceiveSendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llContent takes slot 5, which the map fills from id no_data, so this field refers to
        // that view.
        this.llContent = (LinearLayout) bindings[5];
        this.rvList = (RecyclerView) bindings[4];
        // Slot 3 is cast to the library's SmartRefreshLayout, so the view with id srl_common must
        // be of that type.
        this.srlCommon = (SmartRefreshLayout) bindings[3];
        this.tvReceive = (TextView) bindings[1];
        this.tvSend = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receive, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.srl_common, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.no_data, 5);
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
            // Overwrites the flags rather than ORing into them, so any earlier bits become 1. Only
            // whether the value is non-zero matters, since executeBindings tests no bits.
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
