/*
 * Binds an address form layout: a ConstraintLayout root with two TextViews, a plain View and an
 * EditText, exposed as fields after one mapBindings pass over the tree. Unlike a view-only
 * binding, it holds one variable, a click handler, and wires it to the province TextView.
 * setHandler records the listener, sets dirty bit 2 and asks for a rebind; executeBindings later
 * takes and clears the flags under the lock and reapplies the listener when bit 1 or bit 2 is set.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class AddressFormBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final EditText edtAdd;
	private final ConstraintLayout rootLayout;
	public final TextView tv1;
	public final TextView tvProvinces;
	public final View v1;
	private long dirtyFlags;
	// variables
	private View.OnClickListener mHandler;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_1, 1);
		viewsWithIds.put(R.id.tv_provinces, 2);
		viewsWithIds.put(R.id.v_1, 3);
		viewsWithIds.put(R.id.edt_add, 4);
	}

	public AddressFormBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, AddressFormBinding.viewsWithIds);
		this.edtAdd = (EditText) bindings[4];
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tv1 = (TextView) bindings[1];
		this.tvProvinces = (TextView) bindings[2];
		this.v1 = (View) bindings[3];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return true;
	}

	/**
	 * Setting null still marks the binding dirty, so the next pass sets a null listener on the
	 * province view.
	 */
	public void setHandler(final View.OnClickListener handler) {
		this.mHandler = handler;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final View.OnClickListener handler = this.mHandler;
		// Mask 3 covers bit 1 from invalidateAll and bit 2 from setHandler; for example, flags 2
		// gives 2 & 3 = 2, so the listener is applied, while flags 0 skips it.
		if ((dirtyFlags & 3L) != 0L) {
			this.tvProvinces.setOnClickListener(handler);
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
