/*
 * Holds the views of a card detail layout, three images and three texts, resolved by id into
 * public fields at construction. It has no bindable variables: invalidateAll marks a full rebind
 * and executeBindings only clears that mark, so nothing here writes to the views.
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

public class DetailCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids plus the root at slot 0 give the array size 7 passed to mapBindings. Each slot
     * number must match the index the constructor reads back.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_picture, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_grade, 3);
        viewIds.put(R.id.img_code, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.img_redeem_code, 6);
    }

    public final ImageView codeImage;
    public final ImageView pictureImage;
    public final ImageView redeemCodeImage;
    public final TextView gradeText;
    public final TextView nameText;
    public final TextView titleText;
    private final NestedScrollView rootLayout;
    /**
     * All bits are set at field initialisation, and the constructor's invalidateAll replaces that
     * with 0x1.
     */
    private long dirtyFlags = -1;

    public DetailCardBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 7, includes, viewIds);
        // Slot 4 comes from R.id.img_code and slot 6 from R.id.img_redeem_code, per the map above.
        this.codeImage = (ImageView) bindings[4];
        this.pictureImage = (ImageView) bindings[1];
        this.redeemCodeImage = (ImageView) bindings[6];
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[5];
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
        // Returns false only after executeBindings has zeroed the flags.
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
