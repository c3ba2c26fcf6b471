/*
 * Binds a distance filter row with a label and a radio button, and adds static bind methods that
 * wrap an already inflated view. bind checks that the view still carries this layout's tag before
 * constructing, because the constructor clears that tag. The one-argument form uses the default
 * binding component. invalidateAll marks one dirty flag, and executeBindings only clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class FilterDistanceItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.rb_select, 2);
    }

    public final TextView label;
    public final RadioButton select;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public FilterDistanceItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        final Object[] bindings = mapBindings(bindingComponent, root1, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Once this tag is cleared, the string check in bind no longer matches, so calling bind a
        // second time on the same view throws.
        this.rootLayout.setTag(null);
        this.select = (RadioButton) bindings[2];
        this.label = (TextView) bindings[1];
        setRootTag(root1);
        invalidateAll();
    }

    public static FilterDistanceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The string is the receiver of equals, so a null tag or a view from another layout goes
        // to the throw, and the exception message includes the tag that was found.
        if (!"layout/item_filter_distance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterDistanceItemBinding(bindingComponent, view);
    }

    public static FilterDistanceItemBinding bind(View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set as the default,
        // which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
