/*
 * Holds the two views of a scrolling content layout, a picture and a text, resolved by id into
 * public fields at construction. It exposes no bindable variables, so its binding pass only clears
 * the pending flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View-id-to-slot map. Two ids plus the root at slot 0 give the array size 3 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_picture, 1);
        viewIds.put(R.id.tv_content, 2);
    }

    public final TextView contentText;
    public final ImageView pictureImage;
    private final NestedScrollView rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public ContentBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 3, includes, viewIds);
        this.pictureImage = (ImageView) bindings[1];
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root.
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and stores nothing.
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
