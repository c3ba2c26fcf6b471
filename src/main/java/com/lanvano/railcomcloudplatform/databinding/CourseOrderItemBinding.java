/*
 * Binds a course order row: nine ids map to slots 1 to 9, and the constructor casts each slot into
 * a field, with the root FrameLayout at slot 0. Several field names differ from their ids, so the
 * slot table is the only link between a field and its view. invalidateAll sets the single dirty
 * flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class CourseOrderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.book, 1);
        sViewsWithIds.put(R.id.curriculum, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_receive, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
        sViewsWithIds.put(R.id.tv_surplus, 8);
        // iv_avatar_xw takes slot 9, which is why avatar is read from bindings[9] and does not
        // follow the field order.
        sViewsWithIds.put(R.id.iv_avatar_xw, 9);
    }

    public final ImageView book;
    public final ImageView avatar;
    public final LinearLayout bottomLayout;
    public final TextView name;
    public final TextView num;
    public final TextView apply;
    public final TextView receive;
    public final TextView surplus;
    public final TextView curriculum;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    public CourseOrderItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // The size 10 covers slots 0 to 9 and must stay one above the highest slot in the table.
        final Object[] bindings = mapBindings(bindingComponent, root1, 10, sIncludes, sViewsWithIds);
        this.book = (ImageView) bindings[1];
        this.curriculum = (TextView) bindings[2];
        this.avatar = (ImageView) bindings[9];
        this.bottomLayout = (LinearLayout) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[3];
        this.num = (TextView) bindings[4];
        // tv_apply is slot 7 and tv_receive slot 6, so apply and receive are read out of table
        // order; both are TextViews, so swapping these indices would pass the cast and silently
        // bind the wrong view.
        this.apply = (TextView) bindings[7];
        this.receive = (TextView) bindings[6];
        this.surplus = (TextView) bindings[8];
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
                return true;
            }
            return false;
        }
    }
}
