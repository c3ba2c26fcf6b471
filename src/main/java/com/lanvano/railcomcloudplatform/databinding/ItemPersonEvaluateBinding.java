/*
 * Binds a RelativeLayout item that shows a round avatar and three texts for name, post and
 * evaluation. The static block maps the four ids to slots 1 to 4, and the constructor casts each
 * slot to its view type, with the root at slot 0. It then clears the root tag, attaches itself to
 * the root and invalidates to queue a first rebind. No variables are bound, so executeBindings
 * only resets the flag, and callers fill the views through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemPersonEvaluateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // img_picture is slot 1, tv_name 2, tv_post 3 and tv_evaluate 4.
        viewsWithIds.put(R.id.img_picture, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_post, 3);
        viewsWithIds.put(R.id.tv_evaluate, 4);
    }

    /**
     * Typed as CircleImageView, so the img_picture view in the layout must be that class or the
     * cast in the constructor fails.
     */
    public final CircleImageView avatar;
    public final TextView evaluateText;
    public final TextView nameText;
    public final TextView postText;
    private final RelativeLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor leaves only 0x1.
     */
    private long dirtyFlags = -1;

    public ItemPersonEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five slots: the root plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.evaluateText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.postText = (TextView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id and keeps nothing, since there are no variables.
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
        synchronized (this) {
            // Any nonzero value, such as the 0x1 set by invalidateAll, reports a rebind as
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
