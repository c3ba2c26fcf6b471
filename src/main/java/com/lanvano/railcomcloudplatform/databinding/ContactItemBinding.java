/*
 * Maps a contact row's three id-bearing views, a picture, a name and a message icon, into final
 * fields through the slot table and mapBindings, with the root LinearLayout in slot 0. Binding
 * state is a single dirty flag that invalidateAll sets and executeBindings clears, and this class
 * sets no text or image on any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ContactItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_picture, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.img_message, 3);
    }

    public final ImageView message;
    public final CircleImageView picture;
    public final TextView name;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // The 4 is the array size: the root in slot 0 plus slots 1 to 3 from the table, so adding
        // an id to the table means raising it.
        final Object[] bindings = mapBindings(bindingComponent, root1, 4, sIncludes, sViewsWithIds);
        this.message = (ImageView) bindings[3];
        this.picture = (CircleImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use,
            // so hasPendingBindings reports false once this has run.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
