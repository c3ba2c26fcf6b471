/*
 * Binds a map screen with a map container, a locate button and an expert-meeting button. A
 * listener set through setView is attached only to the expert-meeting button, on the next binding
 * pass. The locate button and the map container are not touched here.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class MapFragmentBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.fl_map_frag, 1);
		sViewsWithIds.put(R.id.ib_locate, 2);
		sViewsWithIds.put(R.id.expert_meeting, 3);
	}
	// views
	public final android.widget.ImageButton expertMeeting;
	public final android.widget.FrameLayout flMapFrag;
	public final android.widget.ImageButton ibLocate;
	private final android.support.constraint.ConstraintLayout rootLayout;

	public MapFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Four slots: the root at 0, then the map container, the locate button and the
		// expert-meeting button at 1 to 3.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.expertMeeting = (android.widget.ImageButton) bindings[3];
		this.flMapFrag = (android.widget.FrameLayout) bindings[1];
		this.ibLocate = (android.widget.ImageButton) bindings[2];
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Nullable; passing null clears the expert-meeting listener on the next pass. The method
	 * raises bit 0x2 and asks for a rebind.
	 */
	public void setView(@Nullable View.OnClickListener view) {
		this.mView = view;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The current listener is read once and used for the assignment below.
		View.OnClickListener view = mView;
		// Runs on the first pass (0x1) and after each setView call (0x2).
		if ((dirtyFlags & 0x3L) != 0) {
			// api target 1
			this.expertMeeting.setOnClickListener(view);
		}
		// batch finished
	}
	// variables
	@Nullable
	private View.OnClickListener mView;
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): view
	flag mapping end*/
}
