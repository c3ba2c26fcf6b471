/*
 * Holds a SmartRefreshLayout, its RecyclerView, a submit button and a no-data layout, resolved by
 * id at construction, plus a Fragment handler. setHandler stores the fragment, marks bit 0x2 and
 * requests a rebind. executeBindings installs the fragment as the button's click listener only
 * when it implements View.OnClickListener.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four ids plus the root at slot 0 give the array size 5 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.srl_common, 1);
        viewIds.put(R.id.rv_list, 2);
        viewIds.put(R.id.bt_submit, 3);
        viewIds.put(R.id.no_data, 4);
    }

    public final Button submitButton;
    public final LinearLayout noDataLayout;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    /**
     * Typed as Fragment, so it serves as a click listener only through the instanceof check in
     * executeBindings.
     */
    private Fragment mHandler;

    public SmartRefreshBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 5, includes, viewIds);
        this.submitButton = (Button) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[4];
        this.listView = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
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

    public void setHandler(Fragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            // OR keeps a pending 0x1 from invalidateAll, giving 0x3 until the next pass.
            dirtyFlags |= 0x2L;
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
        // instanceof is false for null and for fragments without the interface, and then the
        // button's listener is left as it was rather than cleared. Example: with flags at 0x3, a
        // fragment that implements OnClickListener is installed.
        if ((dirtyFlags & 0x3L) != 0 && mHandler instanceof View.OnClickListener) {
            submitButton.setOnClickListener((View.OnClickListener) mHandler);
        }
        // batch finished
    }
}
