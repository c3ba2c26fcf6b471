/*
 * Holds references to the views of a teacher detail layout. These are avatar images, title, name
 * and content texts, a bottom bar with receive, apply and surplus texts, and an introduction block
 * with a more link. Nothing is bound. The constructor finds fourteen slots through the id table
 * and schedules a pass that only resets the dirty flags, which hasPendingBindings then reads.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class TeacherDetailBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivAvatar;
   public final ImageView ivAvatarXw;
   public final ImageView ivTeacher;
   public final LinearLayout llBottom;
   /**
    * Set to 1 by invalidateAll and cleared by executeBindings. No setter changes it.
    */
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   public final RelativeLayout rlIntroduce;
   public final TextView tvApply;
   public final TextView tvContent;
   public final TextView tvIntroduce;
   public final TextView tvMore;
   public final TextView tvName;
   public final TextView tvReceive;
   public final TextView tvSurplus;
   public final TextView tvTitle;

   public TeacherDetailBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Slot order follows the table, not the order of the fields. For example, tv_title is slot 2
      // and iv_avatar_xw is slot 13.
      Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
      this.ivAvatar = (ImageView)bindings[1];
      this.ivAvatarXw = (ImageView)bindings[13];
      this.ivTeacher = (ImageView)bindings[5];
      this.llBottom = (LinearLayout)bindings[6];
      this.rootLayout = (RelativeLayout)bindings[0];
      // The RelativeLayout root sits at index 0 with no id entry. Its tag is cleared after it is
      // read.
      this.rootLayout.setTag(null);
      this.rlIntroduce = (RelativeLayout)bindings[10];
      this.tvApply = (TextView)bindings[8];
      this.tvContent = (TextView)bindings[4];
      this.tvIntroduce = (TextView)bindings[11];
      this.tvMore = (TextView)bindings[12];
      this.tvName = (TextView)bindings[3];
      this.tvReceive = (TextView)bindings[7];
      this.tvSurplus = (TextView)bindings[9];
      this.tvTitle = (TextView)bindings[2];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

   @Override
   protected void executeBindings() {
      // Resets the flags without binding anything.
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   static {
      // Each index must be unique and lie between 1 and 13, below the array size of 14 passed to
      // mapBindings. Otherwise one view would overwrite another slot or fall outside the array.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_avatar, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_name, 3);
      sViewsWithIds.put(R.id.tv_content, 4);
      sViewsWithIds.put(R.id.iv_teacher, 5);
      sViewsWithIds.put(R.id.ll_bottom, 6);
      sViewsWithIds.put(R.id.tv_receive, 7);
      sViewsWithIds.put(R.id.tv_apply, 8);
      sViewsWithIds.put(R.id.tv_surplus, 9);
      sViewsWithIds.put(R.id.rl_introduce, 10);
      sViewsWithIds.put(R.id.tv_introduce, 11);
      sViewsWithIds.put(R.id.tv_more, 12);
      sViewsWithIds.put(R.id.iv_avatar_xw, 13);
   }
}
