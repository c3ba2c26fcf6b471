/*
 * Binds a LinearLayout row that holds a book icon and a name text. The constructor maps three view
 * slots into fields, clears the root's layout tag, attaches to the root and requests a first
 * rebind. With no variables, executeBindings only resets the dirty flag, so callers fill the views
 * through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemBookNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.book to slot 1 and R.id.name to slot 2; the static block fills it before any
     * instance is built.
     */
    private static final SparseIntArray viewsWithIds;

    public final ImageView bookIcon;
    public final TextView nameText;
    private final LinearLayout rootLayout;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1;

    public ItemBookNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: the root at 0 and the two ids from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.bookIcon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag once the root view has been resolved.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.book, 1);
        viewsWithIds.put(R.id.name, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, since the class has no variable fields.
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
        // Sets the single flag bit and asks the framework to schedule executeBindings.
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
