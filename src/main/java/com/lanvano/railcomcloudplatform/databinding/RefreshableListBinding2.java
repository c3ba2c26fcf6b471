/*
 * Binds a pull-to-refresh list layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a LinearLayout kept as the empty view, all picked out in one mapBindings pass.
 * Besides the views, it stores a Fragment set through setFragment. Both setFragment and
 * invalidateAll mark dirtyFlags and call requestRebind; executeBindings clears the flags under the
 * lock without touching any view, so the stored fragment only makes hasPendingBindings true until
 * the next pass.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshableListBinding2 extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final LinearLayout emptyView;
	public final RecyclerView list;
	private final RelativeLayout rootLayout;
	public final SmartRefreshLayout refreshLayout;
	private long dirtyFlags;
	private Fragment mFragment;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.srl_common, 1);
		viewsWithIds.put(R.id.rv_refreshable, 2);
		viewsWithIds.put(R.id.no_data, 3);
	}

	public RefreshableListBinding2(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Slot 1 is srl_common, 2 is rv_refreshable and 3 is no_data, with the root at 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, RefreshableListBinding2.viewsWithIds);
		this.emptyView = (LinearLayout) bindings[3];
		this.list = (RecyclerView) bindings[2];
		this.refreshLayout = (SmartRefreshLayout) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	/**
	 * Bit 2 is ORed in so a pending bit 1 from invalidateAll survives; for example, flags 1 become
	 * 3, and either value reads as pending.
	 */
	public void setFragment(final Fragment fragment) {
		this.mFragment = fragment;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object o, final int i) {
		return true;
	}
}
