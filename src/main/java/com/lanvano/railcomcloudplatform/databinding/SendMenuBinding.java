/*
 * Holds the album, topic and point icons and the send text of a send bar, each found once and kept
 * as a final field. mapBindings fills slot 0 with the root layout and slots 1–4 as mapped in the
 * static table. Casting each slot ties the fields to the widget types the layout must contain. No
 * data is bound: invalidateAll marks the binding dirty and executeBindings only clears the mark.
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

/**
 * 发送栏
 */
public class SendMenuBinding extends ViewDataBinding {

    public final ImageView albumIcon;

    public final ImageView topicIcon;

    public final ImageView pointIcon;

    private final LinearLayout rootLayout;

    public final TextView sendText;

    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icons take slots 1–3 and the send text slot 4; with the root in slot 0 the count
        // passed to mapBindings is 5.
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.iv_topic, 2);
        sViewsWithIds.put(R.id.iv_point, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
    }

    public SendMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumIcon = (ImageView) bindings[1];
        this.pointIcon = (ImageView) bindings[3];
        this.topicIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendText = (TextView) bindings[4];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
