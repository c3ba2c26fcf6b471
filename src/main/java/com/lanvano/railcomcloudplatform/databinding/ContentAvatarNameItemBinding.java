/*
 * Binds a list-item style layout: a RelativeLayout root containing a LinearLayout content area
 * with an avatar ImageView and a name TextView. The constructor maps the tree once with
 * mapBindings and casts each slot to its field, the slot numbers coming from viewsWithIds. With no
 * variables, the binding pass only clears dirtyFlags, and the lock around each read and write
 * keeps every access to the 64-bit flag whole relative to the others.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ContentAvatarNameItemBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final ImageView avatar;
	public final LinearLayout contentLayout;
	private final RelativeLayout rootLayout;
	public final TextView name;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ll_content1, 1);
		viewsWithIds.put(R.id.iv_avatar, 2);
		viewsWithIds.put(R.id.tv_name, 3);
	}

	public ContentAvatarNameItemBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Four slots: 0 for the root, 1 for ll_content1, 2 for iv_avatar and 3 for tv_name; a cast
		// throws ClassCastException if the layout puts another view type under one of these ids.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, ContentAvatarNameItemBinding.viewsWithIds);
		this.avatar = (ImageView) bindings[2];
		this.contentLayout = (LinearLayout) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.name = (TextView) bindings[3];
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
