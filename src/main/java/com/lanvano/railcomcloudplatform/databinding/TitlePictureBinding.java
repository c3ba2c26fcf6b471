/*
 * Holds references to a row with a title, content text, a picture and a time, all inside a
 * relative layout. The constructor looks them up once through the id table and casts each slot
 * into its field, then stores the binding on the root and marks it dirty; a rebind only clears the
 * flags.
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

public class TitlePictureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids in slots one to four and the root in slot 0 make an array of five; img_picture is
     * slot 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    private final RelativeLayout container;
    public final TextView content;
    public final ImageView picture;
    public final TextView time;
    public final TextView title;

    /**
     * Starts at all bits set, so a pending rebind is reported before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.img_picture, 3);
        viewsWithIds.put(R.id.tv_time, 4);
    }


    public TitlePictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.picture = (ImageView) bindings[3];
        this.container = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on the same
        // view under its own key.
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.content = (TextView) bindings[2];
        this.time = (TextView) bindings[4];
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
