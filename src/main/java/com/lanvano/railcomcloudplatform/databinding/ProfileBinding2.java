/*
 * Binds a profile screen made of a RelativeLayout root and a top RelativeLayout holding an
 * included text title bar. It also binds a status bar view, an avatar, two text views, a
 * LinearLayout, a second RelativeLayout and a RecyclerView. The constructor resolves all ten slots
 * with mapBindings and registers the title bar's binding as a child. Lifecycle owner,
 * invalidation, pending checks and binding passes are applied to this binding and then to
 * headLayout, so the title bar is refreshed whenever this screen is.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ProfileBinding2 extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at index 1, the top RelativeLayout, and its binding
        // goes to index 2. Indexes 0 and 1 are both located through their tags, which is why both
        // tags are cleared below.
        sIncludes.setIncludes(1, new String[] {"include_head_layout2"}, new int[] {2}, new int[] {R.layout.include_head_layout2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.rl_content2, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        // The ids fill slots 3 to 9. Together with the root, the top layout and the include, the
        // array needs 10 slots.
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    private long dirtyFlags = -1L;
    // views
    public final ImageView avatar;
    public final LinearLayout llContent;
    public final TitleBarTextBinding headLayout;
    private final RelativeLayout rootLayout;
    public final RelativeLayout relativeLayoutTop;
    public final RelativeLayout rlContent2;
    public final RecyclerView rvList;
    public final TextView tv1;
    public final TextView tv2;
    public final View statusBar;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[4];
        this.llContent = (LinearLayout) bindings[7];
        this.headLayout = (TitleBarTextBinding) bindings[2];
        // Makes headLayout a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.headLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayoutTop = (RelativeLayout) bindings[1];
        // The top layout is found through its tag, like the root, so that tag is also reset once
        // mapping is done.
        this.relativeLayoutTop.setTag(null);
        this.rlContent2 = (RelativeLayout) bindings[5];
        this.rvList = (RecyclerView) bindings[9];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[8];
        this.statusBar = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Applies the title bar's pending bindings in this same pass.
        executeBindingsOn(headLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2. The value only has to be non-zero for
            // hasPendingBindings to report work.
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
        // Pending changes in the title bar count as pending for this screen as well.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
