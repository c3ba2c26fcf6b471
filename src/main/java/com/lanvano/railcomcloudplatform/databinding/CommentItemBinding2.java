/*
 * Holds references to the views of a comment row: a round avatar from the CircleImageView library,
 * name, time, two text lines, a comment area and a right-side label with icon. The constructor
 * finds the views once through the id table and casts each from its array slot, then stores the
 * binding on the root view and marks it dirty. Nothing is bound to data, so a rebind only resets
 * the dirty flags.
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

public class CommentItemBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 holds the root, so nine ids give an array of ten; each field must read the slot
     * listed here, for example tv_right from slot 8 and iv_right from slot 9.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final CircleImageView avatar;
    private final RelativeLayout container;
    public final TextView content1;
    public final TextView content2;
    public final LinearLayout commentContainer;
    public final TextView name;
    public final ImageView rightIcon;
    public final RelativeLayout rightContainer;
    public final TextView rightText;
    public final TextView time;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.tv_content1, 4);
        viewsWithIds.put(R.id.tv_content2, 5);
        viewsWithIds.put(R.id.ll_comment, 6);
        viewsWithIds.put(R.id.rl_right, 7);
        viewsWithIds.put(R.id.tv_right,8);
        viewsWithIds.put(R.id.iv_right, 9);
    }


    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.commentContainer = (LinearLayout) bindings[6];
        this.container = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag below keeps this binding on the view under
        // its own key.
        this.container.setTag(null);
        this.content1 = (TextView) bindings[4];
        this.content2 = (TextView) bindings[5];
        this.name = (TextView) bindings[2];
        this.rightContainer = (RelativeLayout) bindings[7];
        this.rightIcon = (ImageView) bindings[9];
        this.rightText = (TextView) bindings[8];
        this.time = (TextView) bindings[3];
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
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidate is either cleared here or left nonzero for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
