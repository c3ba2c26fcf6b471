/*
 * Holds final references to the six views of a ranking row that shows a rank icon as well as rank
 * text: icon, avatar, name, code, rank text and number. mapBindings returns seven slots, with slot
 * 0 for the root layout and 1–6 in the order of the static table. The constructor casts each slot
 * to its field. executeBindings touches no view and only resets the dirty flag, so callers set the
 * widgets' content directly.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

/**
 * 封装 排名 Binding 类
 */
public class RankIconItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView codeText;

    public final TextView nameText;

    public final TextView numText;

    public final ImageView rankIcon;

    public final TextView rankText;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six entries plus the root give the count of 7 passed to mapBindings, so changing the
        // table means changing that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_rank, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
    }

    public RankIconItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[2];
        this.rankIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[3];
        this.numText = (TextView) bindings[6];
        this.rankText = (TextView) bindings[5];
        setRootTag(root);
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
            // Returns true while any dirty bit remains: -1 at first and 1 after invalidateAll. It
            // is false only after executeBindings writes 0.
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
