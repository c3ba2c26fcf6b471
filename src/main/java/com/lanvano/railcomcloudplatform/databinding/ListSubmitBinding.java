/*
 * Binds a LinearLayout root holding a RecyclerView list and a submit Button, taken from one
 * mapBindings pass over the inflated tree. It binds no variables, so after the constructor's
 * invalidateAll schedules a pass, executeBindings only resets dirtyFlags to 0, and
 * hasPendingBindings then reports false until invalidateAll runs again.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class ListSubmitBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final RecyclerView list;
	public final Button submitButton;
	private final LinearLayout rootLayout;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.rv_list, 1);
		viewsWithIds.put(R.id.bt_submit, 2);
	}

	public ListSubmitBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Three slots: the root at 0, rv_list at 1 and bt_submit at 2; the casts below depend on
		// this order.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, ListSubmitBinding.viewsWithIds);
		this.submitButton = (Button) bindings[2];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.list = (RecyclerView) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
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
		// True for any nonzero value, so both the initial -1 and the 1 set by invalidateAll count
		// as pending.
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
