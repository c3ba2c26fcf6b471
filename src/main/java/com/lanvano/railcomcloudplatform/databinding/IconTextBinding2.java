/*
 * Holds references to an icon and a text view inside a constraint layout, looked up once by the
 * data binding library. The constructor fills the fields from the slot array, stores the binding
 * on the root and marks it dirty; a rebind only clears the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class IconTextBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final ImageView icon;
    private final ConstraintLayout container;
    public final TextView txt;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_txt, 2);
    }


    public IconTextBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two ids plus the root slot give an array of three; a missing id leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.txt = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings so the flag write and the reset never
        // interleave.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while the flags are nonzero, which holds from construction until
        // the first executeBindings pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // batch finished
    }
}
