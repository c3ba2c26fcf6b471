/*
 * Holds the views of an activity-detail layout in public fields, resolved once by id at
 * construction, plus a click handler for the submit button. setHandler stores the handler, marks a
 * dirty bit and requests a rebind. The framework later runs executeBindings, which clears the bits
 * and applies the handler.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ActivityDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the size passed below is six entries plus one, which is 7.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_theme, 1);
        viewIds.put(R.id.tv_act_des, 2);
        viewIds.put(R.id.tv_act_zq, 3);
        viewIds.put(R.id.tv_act_time, 4);
        viewIds.put(R.id.rv_list, 5);
        viewIds.put(R.id.bt_submit, 6);
    }

    public final Button submitButton;
    public final RecyclerView listView;
    public final TextView actDesText;
    public final TextView actTimeText;
    public final TextView actZqText;
    public final TextView themeText;
    private final LinearLayout rootLayout;
    /**
     * Pending-work bits: 0x1 means rebind everything and 0x2 means the handler changed. All bits
     * are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;
    private View.OnClickListener mHandler;

    public ActivityDetailBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 7, includes, viewIds);
        this.submitButton = (Button) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[5];
        this.actDesText = (TextView) bindings[2];
        this.actTimeText = (TextView) bindings[4];
        this.actZqText = (TextView) bindings[3];
        this.themeText = (TextView) bindings[1];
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

    public void setHandler(View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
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
            // The flags are copied and reset under the same lock the setters use, so a handler set
            // during this pass raises a new bit and another rebind.
            this.dirtyFlags = 0;
        }
        // Mask 0x3 catches either bit. After setHandler the flags are 0x1 | 0x2 = 0x3, so the
        // listener is applied, and a null handler clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            submitButton.setOnClickListener(mHandler);
        }
        // batch finished
    }
}
