/*
 * Binds a level row: six ids map to slots 1 to 6, and the constructor casts them into image, text
 * and layout fields, with the root at slot 0. level is cast to MyTextView and name to TextView, so
 * the layout must declare those widget types at those ids or building the binding throws
 * ClassCastException. invalidateAll sets the single dirty flag and requests a rebind, and
 * executeBindings resets it without updating any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

public class LevelItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_circle, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.iv_lock, 6);
    }

    public final ImageView avatar;
    public final ImageView circle;
    public final ImageView lock;
    public final MyTextView level;
    public final TextView name;
    private final RelativeLayout rootLayout;
    /**
     * Slot 1, the rl_content container, is public, while the root at slot 0 stays private.
     */
    public final RelativeLayout contentLayout;
    private long mDirtyFlags = -1;

    public LevelItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // Seven slots: the root plus the six table entries.
        final Object[] bindings = mapBindings(bindingComponent, root1, 7, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.circle = (ImageView) bindings[2];
        this.lock = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.level = (MyTextView) bindings[5];
        this.name = (TextView) bindings[4];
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
        // requestRebind schedules executeBindings and does not run it here, so hasPendingBindings
        // reports true until that scheduled pass runs.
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
