/*
 * Holds the views of a guide screen, a NoScrollViewPager and three navigation buttons, resolved by
 * id into public fields at construction. No listener or variable is wired here, and the binding
 * pass only clears the pending flags set by invalidateAll.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.NoScrollViewPager;

public class GuidePagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids plus the root at slot 0 give the array size 5 passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.pre_page, 2);
        viewIds.put(R.id.next_page, 3);
        viewIds.put(R.id.done, 4);
    }

    public final Button doneButton;
    public final Button nextPageButton;
    public final Button prePageButton;
    public final NoScrollViewPager viewPager;
    private final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1, and
     * executeBindings then resets it to 0.
     */
    private long dirtyFlags = -1;

    public GuidePagerBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 5, includes, viewIds);
        this.doneButton = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root.
        this.rootLayout.setTag(null);
        this.nextPageButton = (Button) bindings[3];
        this.prePageButton = (Button) bindings[2];
        // Slot 1 is R.id.view_pager, and the cast requires that view to be a NoScrollViewPager.
        this.viewPager = (NoScrollViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // batch finished
    }
}
