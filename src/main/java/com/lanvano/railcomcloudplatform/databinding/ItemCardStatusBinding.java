/*
 * Binds a CardView item that shows a bar icon, a title, a time and a status icon. The static block
 * maps four view ids to slots 1 to 4, and the constructor casts those slots into typed fields with
 * the card itself at slot 0. After clearing the card's layout tag and attaching to the root, it
 * invalidates to schedule a rebind. No variables exist, so a rebind only clears the flag, and
 * content is set through the fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ItemCardStatusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot order is iv_bar 1, tv_title 2, tv_time 3 and iv_status 4; the constructor's casts
        // depend on this order.
        viewsWithIds.put(R.id.iv_bar, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.iv_status, 4);
    }

    public final ImageView barIcon;
    public final ImageView statusIcon;
    public final TextView timeText;
    public final TextView titleText;
    private final CardView rootCard;

    /**
     * All bits set until the constructor calls invalidateAll, which leaves 0x1.
     */
    private long dirtyFlags = -1;

    public ItemCardStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five slots: the card root plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.barIcon = (ImageView) bindings[1];
        this.statusIcon = (ImageView) bindings[4];
        this.rootCard = (CardView) bindings[0];
        // The card's layout marker tag is no longer needed after mapping, so it is removed.
        this.rootCard.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because this binding declares no variables.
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
            // Nonzero flags mean a rebind has been requested but executeBindings has not yet
            // cleared them.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
