/*
 * Binds one row made of a circular avatar, a name text and a content text inside a root layout,
 * keeping each as a final field. mapBindings returns four slots: the root at 0 and the three views
 * at 1–3 as the static table assigns them. The constructor casts each slot and then marks the
 * binding dirty. executeBindings writes no view content, so callers set the widgets directly.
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

/**
 * 头像 名称 内容 条目
 */
public class ContentItemBinding2 extends ViewDataBinding {

    public final CircleImageView avatarImage;

    public final TextView contentText;

    public final TextView nameText;

    private final RelativeLayout rootLayout;

    /**
     * Begins at -1 with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public ContentItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // True both for the initial -1 and for 1 after invalidateAll; only 0, reached through
            // executeBindings, reports nothing pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
