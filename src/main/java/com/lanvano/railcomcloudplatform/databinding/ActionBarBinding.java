/*
 * Holds direct references to the views of a layout with three icon-and-label groups plus their
 * container, looked up once by the data binding library. The constructor fills a slot array from
 * the id table, casts each slot into a field, tags the root with this binding and marks it dirty.
 * No variables or expressions are bound, so executeBindings only clears the dirty flags.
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

public class ActionBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the layout
     * root, so these nine ids need an array of ten.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout collection;
    public final ImageView collectionIcon;
    public final TextView collectionText;
    public final LinearLayout comment;
    public final ImageView commentIcon;
    public final TextView commentText;
    public final LinearLayout container;
    public final LinearLayout praise;
    public final ImageView praiseIcon;
    public final TextView praiseText;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll; any nonzero value means a rebind is due.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ll_collection, 1);
        viewsWithIds.put(R.id.iv_collection, 2);
        viewsWithIds.put(R.id.tv_collection, 3);
        viewsWithIds.put(R.id.ll_comment, 4);
        viewsWithIds.put(R.id.iv_comment, 5);
        viewsWithIds.put(R.id.tv_comment, 6);
        viewsWithIds.put(R.id.ll_praise, 7);
        viewsWithIds.put(R.id.iv_praise, 8);
        viewsWithIds.put(R.id.tv_praise, 9);
    }


    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A view whose id is absent from the inflated layout leaves its slot null, and the
        // matching field then holds null.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.collection = (LinearLayout) bindings[1];
        this.collectionIcon = (ImageView) bindings[2];
        this.collectionText = (TextView) bindings[3];
        this.comment = (LinearLayout) bindings[4];
        this.commentIcon = (ImageView) bindings[5];
        this.commentText = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.praise = (LinearLayout) bindings[7];
        this.praiseIcon = (ImageView) bindings[8];
        this.praiseText = (TextView) bindings[9];
        setRootTag(root);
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
