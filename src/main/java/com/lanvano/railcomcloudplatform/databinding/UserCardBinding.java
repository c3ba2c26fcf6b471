/*
 * Binds a user card page under a RelativeLayout root: an avatar, name, school and grade labels, a
 * LinearLayout, four MyTextView entries, and a TabLayout over a ViewPager. The constructor takes
 * all eleven views from the id-to-slot map in one pass, then tags the root and schedules the first
 * bind. The binding writes to no view afterward; the flags only record whether a bind is pending.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView ivAvatar;
    public final LinearLayout llContent;
    public final TabLayout tbLayout;
    public final MyTextView tvCard;
    public final MyTextView tvCourse;
    public final TextView tvGrade;
    public final MyTextView tvMedal;
    public final TextView tvName;
    public final MyTextView tvPushCard;
    public final TextView tvSchool;
    public final ViewPager viewPage;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are twelve slots. Slots 6 to 9 are cast to MyTextView and slots 2 to 4 to plain
        // TextView, so the layout must use those types for each id.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.llContent = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbLayout = (TabLayout) bindings[10];
        this.tvCard = (MyTextView) bindings[6];
        this.tvCourse = (MyTextView) bindings[7];
        this.tvGrade = (TextView) bindings[4];
        this.tvMedal = (MyTextView) bindings[9];
        this.tvName = (TextView) bindings[2];
        this.tvPushCard = (MyTextView) bindings[8];
        this.tvSchool = (TextView) bindings[3];
        this.viewPage = (ViewPager) bindings[11];
        // Ties this binding to the root view, so the library can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_school, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.tv_course, 7);
        sViewsWithIds.put(R.id.tv_push_card, 8);
        sViewsWithIds.put(R.id.tv_medal, 9);
        sViewsWithIds.put(R.id.tb_layout, 10);
        sViewsWithIds.put(R.id.view_page, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The pass consists only of clearing the flags, after which hasPendingBindings returns
            // false.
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
