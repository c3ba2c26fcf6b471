/*
 * Gives typed access to the twenty views of a profile page under a NestedScrollView root: an
 * avatar, a name, a message icon and a column of text entries. The constructor casts each slot of
 * the mapBindings array to its field, clears the root's tag, tags the root with this binding and
 * schedules the first bind. Several fields have names that differ from their ids, so the static
 * map, not the field name, shows which view a field holds. Dirty-flag handling is a plain
 * pending/cleared pair with no view updates.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MineProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvAskLeave;
    public final TextView tvHealthPunch;
    public final CircleImageView imgPicture;
    public final TextView tvIntegral;
    public final TextView tvLocus;
    public final TextView tvMap;
    public final TextView tvMessage;
    public final TextView tvQuestionnaire;
    public final TextView tvReceiptCard;
    public final TextView tvRedeemCode;
    public final RelativeLayout rlContent;
    public final TextView tvSetting;
    public final TextView tvSignUp;
    public final TextView tvAssessment;
    public final TextView tvCollect;
    /**
     * This field takes slot 5, which the map fills from id tv_message. The view with id message
     * goes to tvMessage in slot 8.
     */
    public final ImageView ivMessage;
    public final TextView tvMine;
    public final TextView tvName;
    public final TextView tvVisitingCard;
    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public MineProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are twenty slots: the root plus nineteen ids. A new id in the map needs this count
        // raised along with it, and swapping a widget type in the layout needs the matching cast
        // and field type below.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.tvAskLeave = (TextView) bindings[16];
        this.tvHealthPunch = (TextView) bindings[13];
        this.imgPicture = (CircleImageView) bindings[3];
        this.tvIntegral = (TextView) bindings[7];
        this.tvLocus = (TextView) bindings[10];
        this.tvMap = (TextView) bindings[14];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage = (TextView) bindings[8];
        this.tvQuestionnaire = (TextView) bindings[17];
        this.tvReceiptCard = (TextView) bindings[18];
        this.tvRedeemCode = (TextView) bindings[15];
        this.rlContent = (RelativeLayout) bindings[1];
        this.tvSetting = (TextView) bindings[19];
        this.tvSignUp = (TextView) bindings[12];
        this.tvAssessment = (TextView) bindings[11];
        this.tvCollect = (TextView) bindings[9];
        this.ivMessage = (ImageView) bindings[5];
        this.tvMine = (TextView) bindings[2];
        this.tvName = (TextView) bindings[4];
        this.tvVisitingCard = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slots count up in the order the ids are listed here. Ids such as visiting_card, integral
        // and setting lack the tv_ prefix of the fields that receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_mine, 2);
        sViewsWithIds.put(R.id.img_picture, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.visiting_card, 6);
        sViewsWithIds.put(R.id.integral, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.tv_collect, 9);
        sViewsWithIds.put(R.id.locus, 10);
        sViewsWithIds.put(R.id.tv_assessment, 11);
        sViewsWithIds.put(R.id.sign_up, 12);
        sViewsWithIds.put(R.id.health_punch, 13);
        sViewsWithIds.put(R.id.map, 14);
        sViewsWithIds.put(R.id.redeem_code, 15);
        sViewsWithIds.put(R.id.ask_leave, 16);
        sViewsWithIds.put(R.id.questionnaire_survey, 17);
        sViewsWithIds.put(R.id.receipt_card, 18);
        sViewsWithIds.put(R.id.setting, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is this method's only effect; nothing in this class writes view
            // content.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
