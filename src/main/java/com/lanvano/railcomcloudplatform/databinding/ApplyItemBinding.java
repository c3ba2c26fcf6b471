/*
 * Holds direct references to the id-tagged views of a list row layout: a round CircleImageView
 * picture and six text views, so callers can set them without repeated view lookups. The
 * constructor collects all of them in one walk over the view tree, placing each view by the slot
 * table built in the static block, and then schedules a first bind pass. The layout binds no
 * variables or observables, so each rebind cycle only sets and clears the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imgPicture;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStudentNumber;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long pendingFlags = -1L;

    public ApplyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots: slot 0 is the root and slots 1 to 7 come from sViewsWithIds; for
        // example, the view with R.id.tv_name lands in bindings[3] and becomes tvName.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgPicture = (CircleImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApplyTime = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
        this.tvState = (TextView) bindings[6];
        this.tvStudentNumber = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[2];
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
        // Reading and zeroing the flags under the lock is what makes hasPendingBindings report
        // false after the pass; no view values are set here.
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_picture, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_student_number, 4);
        sViewsWithIds.put(R.id.tv_apply_time, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
}
