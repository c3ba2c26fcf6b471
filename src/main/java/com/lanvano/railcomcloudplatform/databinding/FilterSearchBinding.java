/*
 * Binds a searchable, filterable list screen: an included search bar, a refreshable list, a filter
 * panel with reset and filter controls, a send button and an empty-state view. One click listener,
 * set through setClick, is attached both to views here and to three icons in the included search
 * bar. The included binding is treated as a child. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to it, so callers only deal with this binding.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class FilterSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 11 slots, matching the array that mapBindings fills. The root at
        // index 0 includes item_search_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"item_search_layout"},
            new int[] {1}, new int[] {R.layout.item_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_common, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.ll_filter, 5);
        sViewsWithIds.put(R.id.rv_filter, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.no_data, 10);
    }
    // views
    public final SearchBarBinding searchLayout;
    public final LinearLayout llFilter;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout llNoData;
    public final android.support.v7.widget.RecyclerView rvFilter;
    public final android.support.v7.widget.RecyclerView rvList;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlCommon;
    public final android.widget.TextView tvFilter;
    public final android.widget.TextView tvReset;
    public final android.widget.ImageView sendButton;
    public final android.view.View viewLine;
    private View.OnClickListener mClick;

    public FilterSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one local field, matching flag 0x1, which the flag mapping
        // gives to searchLayout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.searchLayout = (SearchBarBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.searchLayout);
        this.llFilter = (LinearLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llNoData = (android.widget.LinearLayout) bindings[10];
        this.rvFilter = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srlCommon = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.tvFilter = (android.widget.TextView) bindings[9];
        this.tvReset = (android.widget.TextView) bindings[8];
        this.sendButton = (android.widget.ImageView) bindings[4];
        this.viewLine = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search bar gets the same lifecycle owner as this binding.
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar also counts as pending here.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 plays the role here that 0x1 plays in the other bindings, because 0x1
            // belongs to searchLayout.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes the whole screen.
        searchLayout.invalidateAll();
        requestRebind();
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x4 marks a new listener, which is applied on the next pass.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 matches invalidation (0x2) or a new listener (0x4), and a change flagged only
        // on 0x1 does not reassign listeners. Example: with flags 0x4, 0x4 & 0x6 = 0x4, so all
        // seven views get mClick.
        if ((dirtyFlags & 0x6L) != 0) {
            sendButton.setOnClickListener(mClick);
            llFilter.setOnClickListener(mClick);
            tvFilter.setOnClickListener(mClick);
            tvReset.setOnClickListener(mClick);
            // The search bar's icons are reached through the child binding's fields, so one
            // listener serves both layouts.
            searchLayout.ivSearch.setOnClickListener(mClick);
            searchLayout.ivDelete.setOnClickListener(mClick);
            searchLayout.ivFilter.setOnClickListener(mClick);
        }
        // Runs the child's own pending pass after this binding's listeners are set.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): click
    flag mapping end*/
}
