/*
 * Exposes the picture image, title, send-card text and time text of one card item, found once in
 * the constructor and kept as final fields. mapBindings fills an array where slot 0 is the root
 * layout and slots 1–4 follow the static table. Each slot is cast to its widget type, so a layout
 * with another view type at one of these ids fails at construction. Binding state is a single
 * dirty flag that invalidateAll sets and executeBindings clears.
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

/**
 * 图片 标题 条目
 */
public class CardPictureItemBinding extends ViewDataBinding {

    public final ImageView pictureImage;
    public final TextView sendCardText;
    public final TextView timeText;
    public final TextView titleText;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_picture, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_send_card, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public CardPictureItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.pictureImage = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        this.sendCardText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[2];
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
        // Set under the instance lock so hasPendingBindings on another thread sees the value;
        // requestRebind then schedules executeBindings.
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
