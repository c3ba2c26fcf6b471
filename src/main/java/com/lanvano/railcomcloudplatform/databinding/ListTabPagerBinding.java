/*
 * Binds a RelativeLayout root that holds a RecyclerView, a TabLayout and a ViewPager, exposes them
 * as public fields, and keeps a CurriculumDetailFrag reference set through setFragment. Bit 0x1
 * marks a full invalidation and bit 0x2 marks a fragment change. executeBindings clears both bits
 * together when it takes its snapshot and writes no view property in that pass.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.CurriculumDetailFrag;

public class ListTabPagerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 and slot 0 is the root, giving the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tb_layout, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final RecyclerView rvList;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private CurriculumDetailFrag mFragment;

    public ListTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Resets the root's tag after mapping. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setFragment(CurriculumDetailFrag fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Example: after construction the flags hold 0x1, so this gives 0x3.
            // hasPendingBindings then reports true until the next pass resets the flags to 0.
            dirtyFlags |= 0x2L;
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
        // Reading and resetting under the lock makes the snapshot atomic. A setFragment that runs
        // after this block leaves its bit set for a later pass instead of losing it.
        synchronized (this) {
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
