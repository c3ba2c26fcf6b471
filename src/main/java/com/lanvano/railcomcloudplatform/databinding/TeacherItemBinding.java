/*
 * Binds a teacher row: nine ids map to slots 1 to 9, and the constructor casts each slot into a
 * field, with the root LinearLayout at slot 0. Two image fields come from different ids and types:
 * avatar is a plain ImageView at iv_avatar, slot 1, and teacher is a CircleImageView at
 * iv_teacher, slot 4. invalidateAll sets the single dirty flag and executeBindings clears it, so
 * every text here is set by callers.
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

public class TeacherItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_content1, 3);
        sViewsWithIds.put(R.id.iv_teacher, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_introduce, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        // tv_baoming is slot 8 and is exposed as enroll; tv_address at slot 9 becomes address.
        sViewsWithIds.put(R.id.tv_baoming, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
    }

    public final CircleImageView teacher;
    public final ImageView avatar;
    public final LinearLayout contentLayout;
    public final TextView address;
    public final TextView enroll;
    public final TextView introduce;
    public final TextView more;
    public final TextView name;
    public final TextView title;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public TeacherItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // Ten entries: the root plus the nine table slots.
        final Object[] bindings = mapBindings(bindingComponent, root1, 10, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.teacher = (CircleImageView) bindings[4];
        this.contentLayout = (LinearLayout) bindings[3];
        // The root and contentLayout are both LinearLayouts, at slots 0 and 3, so swapping these
        // indices would not fail the cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.address = (TextView) bindings[9];
        this.enroll = (TextView) bindings[8];
        this.introduce = (TextView) bindings[6];
        this.more = (TextView) bindings[7];
        this.name = (TextView) bindings[5];
        this.title = (TextView) bindings[2];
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
            // Nonzero from construction onward until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
