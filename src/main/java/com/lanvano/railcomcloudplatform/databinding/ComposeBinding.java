/*
 * Binds a compose screen with an avatar, a text field, three photo slots each with a delete icon,
 * a task button and a submit button. A HelpTaskFrag is injected through setFragment and becomes
 * the click listener for the submit button, the three photos and the three delete icons. The
 * listeners are applied on the next binding pass, and the task button and avatar get no listener
 * here. Setters raise a dirty bit and ask for a rebind, and executeBindings consumes the bits.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.HelpTaskFrag;

public class ComposeBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot numbers follow the layout order; slot 0 is reserved for the root LinearLayout.
		sViewsWithIds.put(R.id.iv_avatar, 1);
		sViewsWithIds.put(R.id.et_content, 2);
		sViewsWithIds.put(R.id.rl1, 3);
		sViewsWithIds.put(R.id.iv1, 4);
		sViewsWithIds.put(R.id.iv_delete1, 5);
		sViewsWithIds.put(R.id.rl2, 6);
		sViewsWithIds.put(R.id.iv2, 7);
		sViewsWithIds.put(R.id.iv_delete2, 8);
		sViewsWithIds.put(R.id.rl3, 9);
		sViewsWithIds.put(R.id.iv3, 10);
		sViewsWithIds.put(R.id.iv_delete3, 11);
		sViewsWithIds.put(R.id.bt_task, 12);
		sViewsWithIds.put(R.id.bt_submit, 13);
	}
	// views
	public final com.lanvano.railcomcloudplatform.widget.MyTextView btSubmit;
	public final com.lanvano.railcomcloudplatform.widget.MyTextView btTask;
	public final android.widget.EditText etContent;
	/**
	 * ivPhoto1 to ivPhoto3 use slots 4, 7 and 10, each inside rl1 to rl3 at 3, 6 and 9 and
	 * followed by its delete icon.
	 */
	public final android.widget.ImageView ivPhoto1;
	public final android.widget.ImageView ivPhoto2;
	public final android.widget.ImageView ivPhoto3;
	public final android.widget.ImageView ivAvatar;
	public final android.widget.ImageView ivDelete1;
	public final android.widget.ImageView ivDelete2;
	public final android.widget.ImageView ivDelete3;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.RelativeLayout rl1;
	public final android.widget.RelativeLayout rl2;
	public final android.widget.RelativeLayout rl3;
	/**
	 * The target for every listener assigned below. It stays null until setFragment is called, and
	 * the first pass then sets null listeners.
	 */
	private HelpTaskFrag mFragment;

	public ComposeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Returns a 14-slot array: the root plus the 13 ids in the table.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.btSubmit = (com.lanvano.railcomcloudplatform.widget.MyTextView) bindings[13];
		this.btTask = (com.lanvano.railcomcloudplatform.widget.MyTextView) bindings[12];
		this.etContent = (android.widget.EditText) bindings[2];
		this.ivPhoto1 = (android.widget.ImageView) bindings[4];
		this.ivPhoto2 = (android.widget.ImageView) bindings[7];
		this.ivPhoto3 = (android.widget.ImageView) bindings[10];
		this.ivAvatar = (android.widget.ImageView) bindings[1];
		this.ivDelete1 = (android.widget.ImageView) bindings[5];
		this.ivDelete2 = (android.widget.ImageView) bindings[8];
		this.ivDelete3 = (android.widget.ImageView) bindings[11];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.rl1 = (android.widget.RelativeLayout) bindings[3];
		this.rl2 = (android.widget.RelativeLayout) bindings[6];
		this.rl3 = (android.widget.RelativeLayout) bindings[9];
		setRootTag(root);
		// The first pass after this runs with bit 0x1 set, so the listeners are assigned even if
		// no fragment was set yet.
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

	/**
	 * Stores the fragment and raises bit 0x2. The listeners change on the next pass, not at once.
	 */
	public void setFragment(HelpTaskFrag fragment) {
		this.mFragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Mask 0x3 covers both the invalidate bit 0x1 and the fragment bit 0x2. Example: calling
		// setFragment after the first pass leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so
		// all seven listeners are reassigned.
		if ((dirtyFlags & 0x3L) != 0) {
			btSubmit.setOnClickListener(mFragment);
			ivPhoto1.setOnClickListener(mFragment);
			ivPhoto2.setOnClickListener(mFragment);
			ivPhoto3.setOnClickListener(mFragment);
			ivDelete1.setOnClickListener(mFragment);
			ivDelete2.setOnClickListener(mFragment);
			ivDelete3.setOnClickListener(mFragment);
		}
		// batch finished
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
