/*
 * Binds a header screen that includes two child layouts, a search bar and a title bar, and owns
 * their generated bindings as fields. A single click listener, set through setOnClickListener, is
 * applied during executeBindings to the search bar's filter and search icons and to the title
 * bar's right label. Invalidation, the lifecycle owner and pending checks all pass through to both
 * child bindings, so the parent cannot report idle while either child still has work. In the dirty
 * flags, bit 4 marks a full invalidation and bit 8 marks a changed listener.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;

public class SearchHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SearchBarBinding itemSearchLayout;
    public final ImageView ivBg;
    public final TitleBarTextBinding includeHead;
    public final RelativeLayout rlRoot;
    public final RecyclerView rvList;
    public final View viewStatusBar;
    private final LinearLayout llRoot;
    private final RelativeLayout rlBottom;
    private long mDirtyFlags = -1L;
    private View.OnClickListener mOnClickListener;

    public SearchHeadBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 2 as the base constructor's local field count, where the other bindings pass 0.
        super(bindingComponent, root, 2);
        // There are eight slots. Slots 0 to 2 are the root and the two containers carrying the
        // includes, 3 and 4 are the included bindings, and 5 to 7 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemSearchLayout = (SearchBarBinding) bindings[4];
        // Registers the search bar binding with the library as contained in this binding; the same
        // is done for includeHead below.
        setContainedBinding(this.itemSearchLayout);
        this.ivBg = (ImageView) bindings[5];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.includeHead = (TitleBarTextBinding) bindings[3];
        setContainedBinding(this.includeHead);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[2];
        this.rlBottom.setTag(null);
        this.rvList = (RecyclerView) bindings[7];
        this.viewStatusBar = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Included layouts: the search bar sits in view 1, the title bar in view 2
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The search bar include in slot 1 (llRoot) has its binding in slot 4. The next line puts
        // the title bar include, bound in slot 3, inside slot 2 (rlBottom).
        sIncludes.setIncludes(1, new String[] {"item_search_layout"}, new int[] {4}, new int[] {R.layout.item_search_layout});
        sIncludes.setIncludes(2, new String[] {"include_head_layout2"}, new int[] {3}, new int[] {R.layout.include_head_layout2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so both included bindings observe the same lifecycle as this one.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.itemSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 8 marks only the listener as changed; executeBindings tests it together with bit
            // 4.
            this.mDirtyFlags |= 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 12 covers bits 4 and 8. After invalidateAll the flags are 4, and 4 & 12 = 4; after
        // setOnClickListener alone they are 8, and 8 & 12 = 8. Either case reapplies the listener
        // to all three views, and a null listener is applied as given.
        if ((dirtyFlags & 12L) != 0L) {
            this.itemSearchLayout.ivFilter.setOnClickListener(this.mOnClickListener);
            this.itemSearchLayout.ivSearch.setOnClickListener(this.mOnClickListener);
            this.includeHead.tvRight.setOnClickListener(this.mOnClickListener);
        }
        // Binds the children after the listener is set, each through executeBindingsOn, so their
        // pending work runs in the same pass.
        executeBindingsOn(this.includeHead);
        executeBindingsOn(this.itemSearchLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 4 rather than 1, since that is the bit the mask checks. Both children are then
            // invalidated before a single rebind is requested.
            this.mDirtyFlags = 4L;
        }
        this.includeHead.invalidateAll();
        this.itemSearchLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeHead.hasPendingBindings()) {
            return true;
        }
        if (this.itemSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
