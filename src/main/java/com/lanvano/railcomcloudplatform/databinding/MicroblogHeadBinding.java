/*
 * Holds references to the head of a post: a round avatar, name, date, an icon on the right, text
 * content and a list of content items. The constructor looks the views up once through the id
 * table, stores the binding on its root and marks it dirty; with no bound variables, a rebind only
 * resets the flags. MicroblogDiscussBinding invalidates and runs this one as a contained child.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MicroblogHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids fill slots one to six and the root takes slot 0, so mapBindings is asked for seven;
     * iv_right lands in slot 4 and becomes actionIcon.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final CircleImageView avatar;
    public final TextView content;
    private final RelativeLayout container;
    public final RecyclerView contentList;
    public final TextView date;
    public final ImageView actionIcon;
    public final TextView name;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_date, 3);
        viewsWithIds.put(R.id.iv_right, 4);
        viewsWithIds.put(R.id.tv_content, 5);
        viewsWithIds.put(R.id.rv_content, 6);
    }


    public MicroblogHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.content = (TextView) bindings[5];
        this.container = (RelativeLayout) bindings[0];
        // Removes the layout tag string from the root before setRootTag attaches this binding
        // under a separate key.
        this.container.setTag(null);
        this.contentList = (RecyclerView) bindings[6];
        this.date = (TextView) bindings[3];
        this.actionIcon = (ImageView) bindings[4];
        this.name = (TextView) bindings[2];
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
