/*
 * Binds a timeline item layout, a LinearLayout root with address and time TextViews, and adds
 * static factories that attach a binding to a view that is already inflated. bind uses the
 * library's default DataBindingComponent and delegates to bindWithComponent, which checks the
 * view's tag before building the binding through the constructor's mapBindings pass. dirtyFlags
 * goes to 1 in invalidateAll and back to 0 in executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TimelineItemBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final TextView address;
	private final LinearLayout rootLayout;
	public final TextView time;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_address, 1);
		viewsWithIds.put(R.id.tv_time, 2);
	}

	public TimelineItemBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Three slots: the root at 0, tv_address at 1 and tv_time at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, TimelineItemBinding.viewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.address = (TextView) bindings[1];
		this.time = (TextView) bindings[2];
		this.setRootTag(root);
		this.invalidateAll();
	}

	public static TimelineItemBinding bind(final View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	public static TimelineItemBinding bindWithComponent(final View view, final DataBindingComponent bindingComponent) {
		// The root view must carry the tag layout/item_timeline_0; any other tag, including null,
		// fails the equals check and throws with the tag found, before any mapping starts.
		if (!"layout/item_timeline_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TimelineItemBinding(bindingComponent, view);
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
