/*
 * Binds a LinearLayout root made of an included text title bar, a status bar view and a content
 * FrameLayout, and holds a BaseFrag2 reference. It handles its own flags first and then passes
 * lifecycle owner, invalidation, pending checks and binding passes down to headLayout. Its flag
 * bits are 0x2 for a full invalidation and 0x4 for a fragment change.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.BaseFrag2;

public class StatusTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root (index 0) and takes index 1. The status bar
        // and content frame take indexes 2 and 3, four slots in all.
        sIncludes.setIncludes(0, new String[] {"include_head_layout2"}, new int[] {1}, new int[] {R.layout.include_head_layout2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.fl_content_base_title, 3);
    }
    private long dirtyFlags = -1L;
    // views
    public final FrameLayout contentFrame;
    public final LinearLayout rootLayout;
    public final TitleBarTextBinding headLayout;
    public final View statusBar;
    private BaseFrag2 mFragment;

    public StatusTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headLayout = (TitleBarTextBinding) bindings[1];
        // Making headLayout a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.headLayout);
        this.statusBar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar shares this layout's lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setFragment(BaseFrag2 fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Example: after construction the flags are 0x2, so this gives 0x6. Any non-zero value
            // keeps hasPendingBindings true until the next pass.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in this same pass, so the flags of both bindings
        // are cleared together.
        executeBindingsOn(headLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the title bar as well, so a full refresh of this layout also rebinds the
        // include.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
