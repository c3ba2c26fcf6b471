/*
 * Binds a LinearLayout root with a picture ImageView and a name shown in the app's MyTextView,
 * both located by a single mapBindings pass and stored in final fields. No variables feed these
 * views; dirtyFlags is set to 1 by invalidateAll, which the constructor calls to schedule the
 * first pass, and cleared by executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

public class PictureNameBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final ImageView picture;
	private final LinearLayout rootLayout;
	public final MyTextView name;
	private long dirtyFlags;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.img_picture, 1);
		viewsWithIds.put(R.id.tv_name, 2);
	}

	public PictureNameBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, PictureNameBinding.viewsWithIds);
		this.picture = (ImageView) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The tv_name slot must hold a MyTextView in the layout, or this cast throws
		// ClassCastException while the binding is built.
		this.name = (MyTextView) bindings[2];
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
		// Schedules executeBindings rather than running it now, so several invalidations before
		// the pass collapse into one run.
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
