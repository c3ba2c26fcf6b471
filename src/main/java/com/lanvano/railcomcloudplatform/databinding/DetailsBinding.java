/*
 * Binds a scrolling details layout whose root is a NestedScrollView holding title, time and
 * details TextViews, exposed as fields filled from one mapBindings pass. No variables are bound.
 * dirtyFlags follows a fixed cycle: -1 at construction, 1 after invalidateAll schedules a pass,
 * and 0 once executeBindings runs.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class DetailsBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final TextView details;
	private final NestedScrollView rootLayout;
	public final TextView time;
	public final TextView title;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_title, 1);
		viewsWithIds.put(R.id.tv_time, 2);
		viewsWithIds.put(R.id.tv_details, 3);
	}

	public DetailsBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Slot 0 is the root itself; tv_title, tv_time and tv_details go to slots 1, 2 and 3,
		// which the casts below rely on.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, DetailsBinding.viewsWithIds);
		this.rootLayout = (NestedScrollView) bindings[0];
		this.rootLayout.setTag(null);
		this.details = (TextView) bindings[3];
		this.time = (TextView) bindings[2];
		this.title = (TextView) bindings[1];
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
		// Reads the flag under the same lock that executeBindings and invalidateAll use, so it
		// never sees a half-written long.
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
