/*
 * Gives typed access to a root LinearLayout holding a TabLayout and a ViewPager. A LearnFrag can
 * be handed over with setFragment, which stores it and asks for a rebind. The binding pass sets
 * nothing on the views, so tab and pager setup happens in caller code.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.LearnFrag;

public class TabPagerBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tb_layout, 1);
		sViewsWithIds.put(R.id.vp_main, 2);
	}
	// views
	private final android.widget.LinearLayout rootLayout;
	public final TabLayout tabLayout;
	public final ViewPager viewPager;
	/**
	 * Stored by setFragment; executeBindings does not read it.
	 */
	private LearnFrag mFragment;

	public TabPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Three slots: the root at 0, the tabs at 1 and the pager at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tabLayout = (TabLayout) bindings[1];
		this.viewPager = (ViewPager) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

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
	 * Raises bit 0x2; the pass that follows makes no change to any view.
	 */
	public void setFragment(LearnFrag fragment) {
		this.mFragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		// The flags are reset under the lock, and no view depends on them.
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
