/*
 * Binds a RelativeLayout root holding a CircleImageView avatar and a name TextView, found in one
 * mapBindings pass over the inflated tree and kept in final fields. No variables feed these views,
 * so the only state is dirtyFlags: the constructor calls invalidateAll, which sets it to 1 and
 * schedules a pass, and executeBindings just clears it, after which hasPendingBindings reports
 * false.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAvatarNameBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final CircleImageView avatar;
	private final RelativeLayout rootLayout;
	public final TextView name;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.iv_avatar, 1);
		viewsWithIds.put(R.id.tv_name, 2);
	}

	public CircleAvatarNameBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, CircleAvatarNameBinding.viewsWithIds);
		this.avatar = (CircleImageView) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Resets the tag left on the root view after mapping; setRootTag then links this binding
		// to the root so it can be found again from the view.
		this.rootLayout.setTag(null);
		this.name = (TextView) bindings[2];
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
