/*
 * Binds a stacked avatar layout of three images, circle, avatar and lock, which are found by id
 * into slots 1 to 3, with the root RelativeLayout at slot 0. The constructor clears the root's
 * layout tag, attaches the binding to the root and marks it dirty; executeBindings then only
 * clears the flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class LockedAvatarItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_circle, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
    }

    public final ImageView avatar;
    public final ImageView circle;
    public final ImageView lock;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public LockedAvatarItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        final Object[] bindings = mapBindings(bindingComponent, root1, 4, sIncludes, sViewsWithIds);
        // avatar is slot 2 and circle slot 1 because the table lists iv_circle first, so the field
        // assignments here do not follow slot order.
        this.avatar = (ImageView) bindings[2];
        this.circle = (ImageView) bindings[1];
        this.lock = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a variable set on this binding is reported as handled even
        // though nothing is stored.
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
