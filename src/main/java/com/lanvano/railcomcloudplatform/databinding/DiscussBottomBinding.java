/*
 * Holds direct references to the ten views of a comment bar layout: a list, a praise icon, a
 * comment field and a send label under a RelativeLayout root. The constructor fills these fields
 * once from the array that mapBindings builds, using the id-to-slot numbers set in the static
 * block, and then schedules a first bind. The dirty flags are guarded by the object's lock.
 * invalidateAll sets them, executeBindings clears them and hasPendingBindings reads them, and no
 * view values are written in between.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class DiscussBottomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etComment;
    public final ImageView ivPraise;
    public final LinearLayout llBottomContent;
    public final LinearLayout llBottomDiscuss;
    public final LinearLayout llDiscuss;
    public final LinearLayout llPraise;
    public final RelativeLayout rlDiscussContent;
    public final RecyclerView rvList;
    public final TextView tvSend;
    private final RelativeLayout mboundView0;
    /**
     * A value of -1 sets every bit, so the binding counts as pending from construction until its
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DiscussBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: the root plus the nine ids mapped below. Each cast must match the
        // view type in the layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[8];
        this.ivPraise = (ImageView) bindings[5];
        this.llBottomContent = (LinearLayout) bindings[2];
        this.llBottomDiscuss = (LinearLayout) bindings[7];
        this.llDiscuss = (LinearLayout) bindings[3];
        this.llPraise = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag by which mapBindings located the root view.
        this.mboundView0.setTag(null);
        this.rlDiscussContent = (RelativeLayout) bindings[6];
        this.rvList = (RecyclerView) bindings[1];
        this.tvSend = (TextView) bindings[9];
        setRootTag(root);
        // Replaces the -1 start value with 1 and requests a rebind, which schedules the first
        // executeBindings.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.ll_bottom_content, 2);
        sViewsWithIds.put(R.id.ll_discuss, 3);
        sViewsWithIds.put(R.id.ll_praise, 4);
        sViewsWithIds.put(R.id.iv_praise, 5);
        sViewsWithIds.put(R.id.rl_discuss_content, 6);
        sViewsWithIds.put(R.id.ll_bottom_discuss, 7);
        sViewsWithIds.put(R.id.et_comment, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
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
