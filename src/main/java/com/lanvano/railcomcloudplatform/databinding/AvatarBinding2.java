/*
 * Binds a one-view layout whose root is an ImageView and routes that image's clicks to an
 * EnterFrag. setFragment stores the fragment, sets dirty bit 0x2 and schedules a rebind.
 * invalidateAll sets bit 0x1. executeBindings takes the bits and clears them under the lock, and
 * installs the fragment as the click listener when either bit was set.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvano.railcomcloudplatform.module.curriculum.fragment.EnterFrag;

public class AvatarBinding2 extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any binding pass runs.
     */
    private long dirtyFlags = -1L;
    // views
    public final ImageView avatar;
    private EnterFrag mFragment;

    public AvatarBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[0];
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFragment(EnterFrag fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Example: after construction the flags hold 0x1, so this makes 0x3. Both bits fall
            // inside the 0x3 mask that executeBindings tests.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on a full invalidation (0x1) or a fragment change (0x2). A pass with neither bit
        // set leaves the current listener untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            avatar.setOnClickListener(mFragment);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Replacing the flags with 0x1 discards a pending 0x2, but 0x1 still matches the 0x3 mask,
        // so the listener is applied again on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
