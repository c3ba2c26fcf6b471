/*
 * Holds the views of a ranking screen, fourteen views resolved by id into public fields at
 * construction. They are a header with activity and sort texts, three avatar, name and score
 * groups, and a list. It has no bindable variables, and the binding pass only clears the flags set
 * by invalidateAll. Slot numbers follow the order of ids in the map, so the suffix-2 group takes
 * slots 5 to 7, ahead of the suffix-1 group at 8 to 10.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Fourteen ids plus the root at slot 0 give the array size 15 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_activity, 1);
        viewIds.put(R.id.ll_sort, 2);
        viewIds.put(R.id.tv_sort, 3);
        viewIds.put(R.id.ll_content, 4);
        viewIds.put(R.id.iv_avatar2, 5);
        viewIds.put(R.id.tv_name2, 6);
        viewIds.put(R.id.tv_score2, 7);
        viewIds.put(R.id.iv_avatar1, 8);
        viewIds.put(R.id.tv_name1, 9);
        viewIds.put(R.id.tv_score1, 10);
        viewIds.put(R.id.iv_avatar3, 11);
        viewIds.put(R.id.tv_name3, 12);
        viewIds.put(R.id.tv_score3, 13);
        viewIds.put(R.id.rv_list, 14);
    }

    /**
     * The field names do not follow slot order. firstAvatar reads slot 8 (iv_avatar1),
     * secondAvatar reads slot 5 (iv_avatar2) and thirdAvatar reads slot 11 (iv_avatar3).
     */
    public final CircleImageView firstAvatar;
    public final CircleImageView secondAvatar;
    public final CircleImageView thirdAvatar;
    public final LinearLayout contentLayout;
    public final LinearLayout sortLayout;
    public final RecyclerView listView;
    public final TextView activityText;
    public final TextView firstNameText;
    public final TextView secondNameText;
    public final TextView thirdNameText;
    public final TextView firstScoreText;
    public final TextView secondScoreText;
    public final TextView thirdScoreText;
    public final TextView sortText;
    private final LinearLayout rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor sets 0x1, and executeBindings resets
     * the value to 0.
     */
    private long dirtyFlags = -1;

    public RankingBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 15, includes, viewIds);
        this.firstAvatar = (CircleImageView) bindings[8];
        this.secondAvatar = (CircleImageView) bindings[5];
        this.thirdAvatar = (CircleImageView) bindings[11];
        this.contentLayout = (LinearLayout) bindings[4];
        this.sortLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root.
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[14];
        this.activityText = (TextView) bindings[1];
        // Names and scores pair with avatars by suffix. Suffix 1 uses slots 9 and 10, suffix 2
        // uses slots 6 and 7, and suffix 3 uses slots 12 and 13.
        this.firstNameText = (TextView) bindings[9];
        this.secondNameText = (TextView) bindings[6];
        this.thirdNameText = (TextView) bindings[12];
        this.firstScoreText = (TextView) bindings[10];
        this.secondScoreText = (TextView) bindings[7];
        this.thirdScoreText = (TextView) bindings[13];
        this.sortText = (TextView) bindings[3];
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
        // batch finished
    }
}
