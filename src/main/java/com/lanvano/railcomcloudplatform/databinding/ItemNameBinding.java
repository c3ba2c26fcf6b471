/*
 * Binds a LinearLayout that holds a single name TextView. The constructor maps two slots, root and
 * text, clears the root tag, attaches to the root and requests a first rebind. With no variables,
 * executeBindings only zeroes the dirty flag, so callers set the text through nameText.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // tv_name is slot 1; the root always takes slot 0.
        viewsWithIds.put(R.id.tv_name, 1);
    }

    public final TextView nameText;
    private final LinearLayout rootLayout;

    /**
     * All bits are set at first; invalidateAll in the constructor lowers the value to 0x1.
     */
    private long dirtyFlags = -1;

    public ItemNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Two slots in total: the root and tv_name.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, as there are no variable fields.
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
            // The single flag bit marks the binding dirty until executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
