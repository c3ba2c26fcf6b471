/*
 * Holds the title, name, status and time texts of one list row as final fields so callers can fill
 * them directly. The constructor asks mapBindings for five slots, with the root layout at 0 and
 * the four texts at 1–4 as the static table assigns them. It casts each text to TextView and then
 * marks the binding dirty. executeBindings writes no view content and only clears the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * 标题 状态 条目
 */
public class TitleStatusItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView titleText;

    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit; invalidateAll replaces it with 1, and executeBindings with 0.
     */
    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Title is slot 1 and time is slot 4; the constructor's field assignments must use these
        // same indexes.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public TitleStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[1];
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
