/*
 * Binds a scan screen whose constraint-layout root holds a ZXingView QR code scanner and a back
 * ImageView, exposed as zxingView and ivBack. One view-tree walk fills both fields, and the
 * binding keeps only a dirty flag.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanvano.railcomcloudplatform.R;

public class ScanViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ZXingView zxingView;
    private long pendingFlags = -1L;

    public ScanViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, R.id.zbv at 1 and R.id.iv_back at 2; the field name
        // zxingView does not match its view id, so views are placed by this table, not by name.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zxingView = (ZXingView) bindings[1];
        this.setRootTag(root);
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever flags were set with 1 rather than adding to them; any nonzero
            // value means a pass is due.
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
            // Nothing is bound after the reset, so a pass on this binding changes no view state.
            this.pendingFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zbv, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }
}
