/*
 * Holds references to a reply row with name, content, response and delete text views in a linear
 * layout, looked up once by the data binding library. The constructor fills the fields from the
 * slot array, keeps the binding on the root and marks it dirty; a rebind only resets the dirty
 * flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ReplyItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids in slots one to four plus the root in slot 0 give the array of five asked for in
     * the constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final TextView content;
    public final TextView delete;
    private final LinearLayout container;
    public final TextView name;
    public final TextView response;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.tv_response, 3);
        viewsWithIds.put(R.id.tv_delete, 4);
    }


    public ReplyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.content = (TextView) bindings[2];
        this.delete = (TextView) bindings[4];
        this.name = (TextView) bindings[1];
        this.response = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags and requests a rebind, so the first pass is scheduled right after the
        // views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the flags, and again after each
        // invalidateAll.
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
