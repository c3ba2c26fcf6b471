/*
 * Binds a layout whose root is a RelativeLayout holding five ImageViews, so callers reach each
 * image through a public field instead of looking it up by id. The constructor walks the inflated
 * tree once through mapBindings, which fills an array whose slot 0 is the root and whose other
 * slots follow the viewsWithIds table; each field is cast from its slot. The dirtyFlags long,
 * guarded by the object lock, is the only mutable state: invalidateAll marks it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class AddDeleteImagesBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final ImageView addButton;
	public final ImageView avatar;
	public final ImageView deleteButton;
	private final RelativeLayout rootLayout;
	public final ImageView shadow;
	public final ImageView startButton;
	private long dirtyFlags;

	static {
		includes = null;
		// Maps each view id to its slot in the array mapBindings returns; slots 1 to 5 must stay
		// unique and below the count of 6 passed in the constructor.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.iv_avatar, 1);
		viewsWithIds.put(R.id.iv_add, 2);
		viewsWithIds.put(R.id.iv_shadow, 3);
		viewsWithIds.put(R.id.iv_start, 4);
		viewsWithIds.put(R.id.iv_delete, 5);
	}

	public AddDeleteImagesBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, AddDeleteImagesBinding.viewsWithIds);
		this.addButton = (ImageView) bindings[2];
		this.avatar = (ImageView) bindings[1];
		this.deleteButton = (ImageView) bindings[5];
		this.shadow = (ImageView) bindings[3];
		this.startButton = (ImageView) bindings[4];
		this.rootLayout = (RelativeLayout) bindings[0];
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
