/*
 * Holds the views of a form submission layout, six views resolved by id into public fields, and a
 * click handler for the submit button. setHandler stores the handler, marks bit 0x2 and requests a
 * rebind. executeBindings snapshots and clears the bits and, when either bit 0x1 or 0x2 was set,
 * installs the handler on the button.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class FormSubmitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids plus the root at slot 0 give the array size 7 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.tv_theme, 2);
        viewIds.put(R.id.tv_describe, 3);
        viewIds.put(R.id.et_sh, 4);
        viewIds.put(R.id.rv_list, 5);
        viewIds.put(R.id.bt_submit, 6);
    }

    public final Button submitButton;
    public final EditText searchEdit;
    public final ImageView avatarView;
    public final RecyclerView listView;
    public final TextView describeText;
    public final TextView themeText;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    /**
     * Read only in executeBindings, and null until setHandler is called.
     */
    private View.OnClickListener mHandler;

    public FormSubmitBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 7, includes, viewIds);
        this.submitButton = (Button) bindings[6];
        // Slot 4 is R.id.et_sh in the map. That view must be an EditText in the layout or this
        // cast fails.
        this.searchEdit = (EditText) bindings[4];
        this.avatarView = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[5];
        this.describeText = (TextView) bindings[3];
        this.themeText = (TextView) bindings[2];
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
        // The handler is stored before the bit is set and the rebind is requested, so the
        // scheduled pass reads this handler.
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
            this.dirtyFlags = 0;
        }
        // Example: construction leaves 0x1, so the first pass sets a null listener. After
        // setHandler(h) the flags are 0x3 and h is installed.
        if ((dirtyFlags & 0x3L) != 0) {
            submitButton.setOnClickListener(mHandler);
        }
        // batch finished
    }
}
