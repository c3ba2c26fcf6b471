/*
 * Binds a LinearLayout root holding a TabLayout and a ViewPager and exposes both as public fields
 * for callers to connect. No expressions are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class ViewPageTabBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager take slots 1 and 2 after the root at 0, matching the 3 slots
        // given to mapBindings.
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.view_page, 2);
    }
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ViewPageTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Resets the root's tag after it was used to locate the view. setRootTag then ties this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so hasPendingBindings sees 0 after this
            // pass.
            dirtyFlags = this.dirtyFlags;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
