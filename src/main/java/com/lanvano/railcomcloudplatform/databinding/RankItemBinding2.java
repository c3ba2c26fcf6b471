/*
 * Keeps the avatar, name, code, rank and number views of one ranking row as final fields, looked
 * up once at construction. Slots come from mapBindings: 0 is the root layout and 1–5 follow the
 * static table, each cast to its widget type. The binding carries no variables. A single dirty
 * flag, guarded by the instance lock, records whether a rebind is pending.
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
 * 排名
 */
public class RankItemBinding2 extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView codeText;

    public final TextView nameText;

    public final TextView numText;

    public final TextView rankText;
    private final LinearLayout rootLayout;
    /**
     * Holds -1, with all bits set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
    }

    public RankItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 6 covers the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[2];
        this.numText = (TextView) bindings[5];
        this.rankText = (TextView) bindings[4];
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled executeBindings sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
