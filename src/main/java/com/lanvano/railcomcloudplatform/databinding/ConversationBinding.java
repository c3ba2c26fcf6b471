/*
 * Wraps a layout holding only the chat UI kit's ConversationLayout inside a root LinearLayout. No
 * variables are bound, so a binding pass only resets the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ConversationBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.conversation_layout, 1);
	}
	// views
	public final com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout conversationLayout;
	private final android.widget.LinearLayout rootLayout;

	public ConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Two slots: the root at index 0 and the conversation layout at index 1.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.conversationLayout = (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[1];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first pass; hasPendingBindings stays true until it runs.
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

	@Override
	protected void executeBindings() {
		// The flags are read and cleared under the lock, and no view depends on them.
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
