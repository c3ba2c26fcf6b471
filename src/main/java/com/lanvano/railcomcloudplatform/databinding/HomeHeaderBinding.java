/*
 * Binds a header layout holding a headline container, two icons, a search EditText and a Banner
 * carousel, and exposes them as five public fields next to a private root. All six references come
 * from one mapping pass in the constructor. No variables or observables exist, so rebinding only
 * toggles the dirty flag.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.youth.banner.Banner;

public class HomeHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Banner banner;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout llHeadline;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView rightIcon;
    private long pendingFlags = -1L;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and five id-mapped views; for example, R.id.banner maps to 5 in
        // the table below, so bindings[5] is cast to Banner.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[5];
        this.edtSearch = (EditText) bindings[3];
        this.leftIcon = (ImageView) bindings[4];
        this.llHeadline = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon = (ImageView) bindings[2];
        this.setRootTag(root);
        // Leaves pendingFlags at 1 with a pass scheduled, so hasPendingBindings stays true until a
        // later frame runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its array slot; mapBindings uses this table to place views that
        // carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_headline, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.left_icon, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }
}
