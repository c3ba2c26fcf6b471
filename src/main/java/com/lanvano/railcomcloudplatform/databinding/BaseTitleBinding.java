/*
 * Binds a LinearLayout root that holds an included title bar layout and a content FrameLayout, and
 * passes binding work on to the title bar's own binding. mapBindings fills a three-slot array from
 * the root, the include table and the id table, and the constructor casts each slot to its field.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding and then the nested headLayout, so the two stay in step.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class BaseTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 0, the root, contains include_head_layout, and that the
        // include's binding goes to index 1.
        sIncludes.setIncludes(0, new String[] {"include_head_layout"}, new int[] {1}, new int[] {R.layout.include_head_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps the content frame's id to slot 2, the last of the three slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fl_content_base_title, 2);
    }
    private long dirtyFlags = -1L;
    // views
    public final FrameLayout contentFrame;
    public final TitleBarIconBinding headLayout;
    private final LinearLayout rootLayout;

    public BaseTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[2];
        this.headLayout = (TitleBarIconBinding) bindings[1];
        // Registers headLayout as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.headLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes the same lifecycle as this layout.
        headLayout.setLifecycleOwner(lifecycleOwner);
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
        // Lets the included title bar apply its own pending bindings in the same pass.
        executeBindingsOn(headLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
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
        // Even with no flags of its own set, this binding still reports pending work while the
        // title bar has changes it has not applied.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
