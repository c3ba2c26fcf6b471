/*
 * Binds a courseware list item made of a stock-state icon, a cover image and four text views
 * (tvTitle, tvType, tvStatus, tvDate) inside a constraint-layout root. The constructor resolves
 * all of them in one mapping pass over seven slots and then schedules a bind pass. With no
 * variables declared, that pass only clears pendingFlags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class StockCoursewareBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgCourseware;
    @NonNull
    public final ImageView ivIsStock;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    private long pendingFlags = -1L;

    public StockCoursewareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root and slots 1 to 6 follow the static table, so
        // imgCourseware is bindings[5] even though it is declared first.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgCourseware = (ImageView) bindings[5];
        this.ivIsStock = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.tvType = (TextView) bindings[3];
        this.setRootTag(root);
        // Called last, after every reference is set, leaving the flags at 1 and a pass scheduled.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored, and the method reports true for
        // every id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    static {
        // No include table is needed, because this layout embeds no other bound layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_is_stock, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.img_courseware, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
}
