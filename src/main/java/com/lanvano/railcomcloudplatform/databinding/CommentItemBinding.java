/*
 * Binds a comment row layout to typed view fields. The static table maps nine view ids to slots in
 * the array that mapBindings fills, and the constructor casts each slot into a public field, with
 * slot 0 holding the root. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only zeroes it, so no view is filled from data and callers set the views through
 * the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 9 and slot 0 is left for the root, so the array passed to
     * mapBindings needs ten entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_headline, 1);
        sViewsWithIds.put(R.id.img_picture, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        // The star ids are listed from 5 down to 1, so img_star_1 gets slot 8 and img_star_5 slot
        // 4; the constructor must read star1 from bindings[8].
        sViewsWithIds.put(R.id.img_star_5, 4);
        sViewsWithIds.put(R.id.img_star_4, 5);
        sViewsWithIds.put(R.id.img_star_3, 6);
        sViewsWithIds.put(R.id.img_star_2, 7);
        sViewsWithIds.put(R.id.img_star_1, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
    }

    public final CircleImageView picture;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView content;
    public final TextView name;
    public final LinearLayout headline;
    private final RelativeLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from the start;
     * invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        final Object[] bindings = mapBindings(bindingComponent, root1, 10, sIncludes, sViewsWithIds);
        this.picture = (CircleImageView) bindings[2];
        this.star1 = (ImageView) bindings[8];
        this.star2 = (ImageView) bindings[7];
        this.star3 = (ImageView) bindings[6];
        this.star4 = (ImageView) bindings[5];
        this.star5 = (ImageView) bindings[4];
        this.headline = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already read the root's layout tag to place it in slot 0, so the tag is
        // cleared before the binding attaches itself to the root.
        this.rootLayout.setTag(null);
        this.content = (TextView) bindings[9];
        this.name = (TextView) bindings[3];
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything, since no field holds a
        // variable.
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
