/*
 * Binds a tabbed screen with a headline strip, a right-side icon, a TabLayout and a ViewPager. The
 * listener passed to setClickListener is attached only to the headline strip, on the binding pass
 * after the call. The icon, tabs and pager are left for the caller to wire up.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class HeadlineTabBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ll_headline, 1);
		sViewsWithIds.put(R.id.right_icon, 2);
		sViewsWithIds.put(R.id.tb_layout, 3);
		sViewsWithIds.put(R.id.vp_main, 4);
	}
	// views
	public final android.widget.LinearLayout headlineLayout;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.ImageView rightIcon;
	public final TabLayout tabLayout;
	public final ViewPager viewPager;
	private View.OnClickListener mClickListener;

	public HeadlineTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Five slots: the root at 0 and the four ids from the table at 1 to 4.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.headlineLayout = (android.widget.LinearLayout) bindings[1];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rightIcon = (android.widget.ImageView) bindings[2];
		this.tabLayout = (TabLayout) bindings[3];
		this.viewPager = (ViewPager) bindings[4];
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
	 * Stores the listener and raises bit 0x2; passing null clears the strip's listener on the next
	 * pass.
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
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
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Either the invalidate bit 0x1 or the listener bit 0x2 reassigns the listener. Example:
		// with flags 0x2, 0x2 & 0x3 = 0x2, which is nonzero.
		if ((dirtyFlags & 0x3L) != 0) {
			headlineLayout.setOnClickListener(mClickListener);
		}
		// batch finished
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): clickListener
	flag mapping end*/
}
