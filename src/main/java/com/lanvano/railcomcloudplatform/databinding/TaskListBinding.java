/*
 * Resolves the views of a task list screen under a RelativeLayout root. The views are an avatar
 * ImageView, five TextViews, a LinearLayout, a RelativeLayout and a RecyclerView. No expressions
 * are bound, so the public fields are the whole interface, and the dirty flags only track whether
 * a binding pass is still due.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TaskListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots 1 to 9. Slot 0 is the root, so mapBindings is given 10 slots.
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_get, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_task, 9);
    }
    private long dirtyFlags = -1L;
    // views
    public final ImageView avatar;
    public final LinearLayout llContent;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlContent;
    public final RecyclerView rvList;
    public final TextView tvContent;
    public final TextView tvGet;
    public final TextView tvNumber;
    public final TextView tvTask;
    public final TextView tvTop;

    public TaskListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast index must equal the slot given to that id above. For example, avatar reads
        // slot 5 because iv_avatar was put at 5.
        this.avatar = (ImageView) bindings[5];
        this.llContent = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Resets the root's tag once mapBindings has used it, before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[4];
        this.rvList = (RecyclerView) bindings[8];
        this.tvContent = (TextView) bindings[6];
        this.tvGet = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[3];
        this.tvTask = (TextView) bindings[9];
        this.tvTop = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Nothing else is applied because no
        // expressions are bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a pass is still due, which is true from invalidateAll until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
