/*
 * Binds a LinearLayout root that wraps a single ContactLayout, giving callers that layout as a
 * field after one mapBindings pass. It carries no variables; dirtyFlags starts at -1, is set to 1
 * by invalidateAll in the constructor, which schedules a rebind, and is zeroed by executeBindings,
 * so hasPendingBindings is true only between those steps.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public class ContactBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final ContactLayout contactLayout;
	private final LinearLayout rootLayout;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.contact_layout, 1);
	}

	public ContactBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Two slots: index 0 receives the root and index 1 the view with id contact_layout per
		// viewsWithIds; the count must exceed the largest mapped index.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, ContactBinding.viewsWithIds);
		this.contactLayout = (ContactLayout) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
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
