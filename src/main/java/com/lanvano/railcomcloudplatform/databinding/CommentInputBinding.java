/*
 * Holds typed references to the views of a comment input layout: a text field, audio and video
 * thumbnails each with a shadow and a delete icon, a list and a submit button. The constructor
 * maps the view tree once. No variables are bound, so executeBindings only clears the dirty flags,
 * and the binding keeps no state besides them.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class CommentInputBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root layout,
	 * so ids start at 1.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.et_comment, 1);
		sViewsWithIds.put(R.id.audio, 2);
		sViewsWithIds.put(R.id.iv_shadow_audio, 3);
		sViewsWithIds.put(R.id.iv_delete_audio, 4);
		sViewsWithIds.put(R.id.video, 5);
		sViewsWithIds.put(R.id.iv_shadow_video, 6);
		sViewsWithIds.put(R.id.iv_delete_video, 7);
		sViewsWithIds.put(R.id.rv_list, 8);
		sViewsWithIds.put(R.id.bt_submit, 9);
	}
	// views
	public final android.widget.ImageView audioButton;
	public final android.widget.Button btSubmit;
	public final android.widget.EditText etComment;
	public final android.widget.ImageView ivDeleteAudio;
	public final android.widget.ImageView ivDeleteVideo;
	public final android.widget.ImageView ivShadowAudio;
	public final android.widget.ImageView ivShadowVideo;
	private final android.widget.RelativeLayout rootLayout;
	public final android.support.v7.widget.RecyclerView rvList;
	public final android.widget.ImageView videoButton;

	public CommentInputBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// mapBindings walks the view tree and returns a 10-slot array: the root at index 0 plus
		// one slot per id in the table.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.audioButton = (android.widget.ImageView) bindings[2];
		this.btSubmit = (android.widget.Button) bindings[9];
		this.etComment = (android.widget.EditText) bindings[1];
		this.ivDeleteAudio = (android.widget.ImageView) bindings[4];
		this.ivDeleteVideo = (android.widget.ImageView) bindings[7];
		this.ivShadowAudio = (android.widget.ImageView) bindings[3];
		this.ivShadowVideo = (android.widget.ImageView) bindings[6];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the tag used to locate the root during mapping; setRootTag then stores this
		// binding on the root view so it can be looked up from the view.
		this.rootLayout.setTag(null);
		this.rvList = (android.support.v7.widget.RecyclerView) bindings[8];
		this.videoButton = (android.widget.ImageView) bindings[5];
		setRootTag(root);
		// Marks the binding dirty and schedules a first binding pass.
		invalidateAll();
	}

	/**
	 * True until executeBindings has run once, because the flags start with every bit set and
	 * invalidateAll leaves 0x1.
	 */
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
		// Reports any id as handled; this layout declares no variables to store.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the same lock that writers use, so a bit raised
		// while a pass runs leads to a later pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
