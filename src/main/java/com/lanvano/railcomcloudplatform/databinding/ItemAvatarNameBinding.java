/*
 * Binds a layout that holds an avatar image and a name text under a RelativeLayout root. The
 * constructor resolves three indexed views into fields, clears the root's marker tag, attaches
 * itself to the root and schedules a first rebind. No variables are bound, so a rebind only clears
 * the dirty flag, and callers set view contents directly through the public fields.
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

public class ItemAvatarNameBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // iv_avatar goes to slot 1 and tv_name to slot 2; slot 0 is always the root.
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
    }

    public final ImageView avatar;
    public final TextView nameText;
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ItemAvatarNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // There are three slots: the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, because there are no variables to hold.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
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
        // Any nonzero flag, including the 0x1 set by invalidateAll, means a rebind is still
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
