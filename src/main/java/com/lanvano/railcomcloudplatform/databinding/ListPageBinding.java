/*
 * Exposes the views of a list page: a header with title and more text, a horizontal list, a main
 * list, an empty-state image, and a bottom bar with a left area, time text and submit text. The
 * constructor resolves eleven array slots through the id table and casts each slot into a public
 * field. executeBindings binds nothing and only clears the dirty flag that the constructor and
 * invalidateAll set.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ListPageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes follow the order of registration, for example R.id.rv_horizontal to 4 and
     * R.id.rv_list to 5, so horizontalList and rvList read those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.rv_horizontal, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_left, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }

    public final LinearLayout bottomLayout;
    public final LinearLayout headerView;
    public final RecyclerView horizontalList;
    public final LinearLayout leftLayout;
    public final TextView moreView;
    public final ImageView noDataImage;
    public final RecyclerView rvList;
    public final TextView submitText;
    public final TextView timeText;
    public final TextView tvTitle;
    private final LinearLayout rootLayout;
    /**
     * The initial -1 marks all bits dirty; invalidateAll then replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ten id-registered views at 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.moreView = (TextView) bindings[3];
        this.horizontalList = (RecyclerView) bindings[4];
        this.rvList = (RecyclerView) bindings[5];
        this.noDataImage = (ImageView) bindings[6];
        this.bottomLayout = (LinearLayout) bindings[7];
        this.leftLayout = (LinearLayout) bindings[8];
        this.timeText = (TextView) bindings[9];
        this.submitText = (TextView) bindings[10];
        setRootTag(root);
        // Called last, once every field is assigned, and marks a rebind as pending.
        invalidateAll();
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
