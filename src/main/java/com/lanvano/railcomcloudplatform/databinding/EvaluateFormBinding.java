/*
 * Binds an evaluation form row made of an avatar, a title, a nested linear layout and two
 * name/value pairs, where the first value is a TextView and the second an editable EditText. The
 * constructor fills all eight references from one view-tree walk keyed by the static id table. It
 * then schedules a pass that only resets the dirty flag, since no expressions are bound.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class EvaluateFormBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etEvaluateValue2;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llEvaluateLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvEvaluateName1;
    @NonNull
    public final TextView tvEvaluateName2;
    @NonNull
    public final TextView tvEvaluateValue1;
    @NonNull
    public final TextView tvTitle;
    private long pendingFlags = -1L;

    public EvaluateFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers follow the static table, not field order: etEvaluateValue2 comes from slot
        // 7 and ivAvatar from slot 1; if slots of different widget types were swapped, these casts
        // would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etEvaluateValue2 = (EditText) bindings[7];
        this.ivAvatar = (ImageView) bindings[1];
        this.llEvaluateLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEvaluateName1 = (TextView) bindings[4];
        this.tvEvaluateName2 = (TextView) bindings[6];
        this.tvEvaluateValue1 = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value, including the initial -1, means a bind pass is still owed.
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
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * The super call registered zero observed fields, so no change can arrive with a handled id
     * and the result is always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // Reading and zeroing inside the same lock that invalidateAll takes keeps a concurrent
        // invalidation from being lost between the read and the reset.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_evaluate_layout, 3);
        sViewsWithIds.put(R.id.tv_evaluate_name1, 4);
        sViewsWithIds.put(R.id.tv_evaluate_value1, 5);
        sViewsWithIds.put(R.id.tv_evaluate_name2, 6);
        sViewsWithIds.put(R.id.et_evaluate_value2, 7);
    }
}
