/*
 * Composes a post screen from three included layouts, a post head, an action bar and a discussion
 * head, each with its own child binding. mapBindings turns the include table into slots one to
 * three, and the constructor links each child as contained. Invalidation, pending checks, the
 * lifecycle owner and execution all fan out to the three children. Its own flags carry no data;
 * executeBindings clears them and then runs each child's pending bindings in turn.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class MicroblogDiscussBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = null;
    static {
        // Four slots: the root at 0 and the includes at 1 to 3, listed in the same order as their
        // layout names and resources, so the head layout lands in slot 1 and the bottom one in
        // slot 2.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"item_microblog_head", "item_microblog_bottom", "item_microblg_discuss_head"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_microblog_head,
                R.layout.item_microblog_bottom,
                R.layout.item_microblg_discuss_head});
    }
    // views
    public final ActionBarBinding bottom;
    private final LinearLayout container;
    public final DiscussPraiseBinding discussHead;
    public final MicroblogHeadBinding head;

    private long dirtyFlags = -1L;


    public MicroblogDiscussBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument tells the base class to track three local fields.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.bottom = (ActionBarBinding) bindings[2];
        // Marking each child as contained routes its rebind requests through this binding rather
        // than scheduling them separately.
        setContainedBinding(this.bottom);
        this.discussHead = (DiscussPraiseBinding) bindings[3];
        setContainedBinding(this.discussHead);
        this.head = (MicroblogHeadBinding) bindings[1];
        setContainedBinding(this.head);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.head.invalidateAll();
        this.bottom.invalidateAll();
        this.discussHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are clear; the first child with
        // pending work ends the check.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        if (discussHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
        this.bottom.setLifecycleOwner(lifecycleOwner);
        this.discussHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(head);
        executeBindingsOn(bottom);
        executeBindingsOn(discussHead);
        // batch finished
    }
}
