/*
 * Gives typed access to the main screen's tab layout: a divider, a TabLayout with message, address
 * book and me tab items, a ViewPager and a status view. This class binds no values, so the caller
 * wires the tabs and pager itself, and a binding pass only resets the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;

import com.lanvano.railcomcloudplatform.R;

public class MainTabsBinding extends ViewDataBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
        // Slots 1 to 7 follow this table; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.divider18, 1);
        sViewsWithIds.put(R.id.tl_main, 2);
        sViewsWithIds.put(R.id.ti_message, 3);
        sViewsWithIds.put(R.id.ti_address_book, 4);
        sViewsWithIds.put(R.id.ti_me, 5);
        sViewsWithIds.put(R.id.vp_main, 6);
        sViewsWithIds.put(R.id.view_status, 7);
    }
    // views
    public final android.view.View divider;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.design.widget.TabItem tiAddressBook;
    public final android.support.design.widget.TabItem tiMe;
    public final android.support.design.widget.TabItem tiMessage;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.view.View viewStatus;
    public final ViewPager viewPager;

    public MainTabsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tiAddressBook = (android.support.design.widget.TabItem) bindings[4];
        this.tiMe = (android.support.design.widget.TabItem) bindings[5];
        this.tiMessage = (android.support.design.widget.TabItem) bindings[3];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewStatus = (android.view.View) bindings[7];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // Leaves flag 0x1 set and schedules the first pass.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that writers use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. No view depends on the
        // snapshot, since nothing is bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
