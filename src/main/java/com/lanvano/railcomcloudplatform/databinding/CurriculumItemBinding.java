/*
 * Keeps the book image and course text of one list row as final fields, found once through
 * mapBindings. Slot 0 of the returned array is the root layout and slots 1–2 follow the static
 * table. The binding carries no variables, only a dirty flag set by invalidateAll and cleared by
 * executeBindings.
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

/**
 * 课程
 */
public class CurriculumItemBinding extends ViewDataBinding {

    public final ImageView bookImage;
    public final TextView curriculumText;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The book image takes slot 1 and the text slot 2; adding the root gives the count of 3.
        sViewsWithIds.put(R.id.book, 1);
        sViewsWithIds.put(R.id.curriculum, 2);
    }

    public CurriculumItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bookImage = (ImageView) bindings[1];
        this.curriculumText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the binding starts with a rebind pending once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
