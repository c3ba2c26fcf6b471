/*
 * Binds a ranking row: seven ids map to slots 1 to 7, and the constructor casts each slot into a
 * field, among them a ProgressBar and four MyTextView fields, with the root at slot 0. Some fields
 * are named apart from their ids, such as crown at iv_huangguan and tagline at tv_zwjx.
 * invalidateAll sets the single dirty flag and requests a rebind, and executeBindings clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_huangguan, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.tv_lv, 5);
        sViewsWithIds.put(R.id.tv_zwjx, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }

    public final CircleImageView avatar;
    public final ImageView crown;
    public final ProgressBar progressBar;
    public final MyTextView level;
    public final MyTextView name;
    public final MyTextView score;
    public final MyTextView tagline;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public RankItemBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // Size 8: slot 0 for the root and slots 1 to 7 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root1, 8, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.crown = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.level = (MyTextView) bindings[5];
        this.name = (MyTextView) bindings[2];
        this.score = (MyTextView) bindings[7];
        // tv_zwjx is slot 6 and tv_score slot 7, so tagline reads bindings[6] and score reads
        // bindings[7]; both are MyTextView, so swapped indices would compile and run while callers
        // write text into the wrong view.
        this.tagline = (MyTextView) bindings[6];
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
            // Stays true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
