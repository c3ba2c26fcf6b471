/*
 * Holds references to the views of a dialog with a text line, four image slots and submit and
 * cancel buttons. executeBindings binds nothing, so every value and listener must be set by the
 * caller on the public fields. The constructor finds nine view slots through the id table and
 * schedules one pass, and that pass only clears the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

public class ImageDialogBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final MyTextView btCancel;
   public final MyTextView btSubmit;
   public final ConstraintLayout clContent;
   public final ImageView ivPic1;
   public final ImageView ivPic2;
   public final ImageView ivPic3;
   public final ImageView ivPic4;
   /**
    * Holds 1 after construction until the first pass resets it to 0. No setter raises it, so
    * within this class only invalidateAll makes hasPendingBindings true again.
    */
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   public final TextView tvContent;

   public ImageDialogBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Index 0 is the LinearLayout root, and slots 1 to 8 follow the table. For example, R.id.iv1
      // maps to slot 3 and becomes ivPic1.
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.btCancel = (MyTextView)bindings[8];
      this.btSubmit = (MyTextView)bindings[7];
      this.clContent = (ConstraintLayout)bindings[2];
      this.ivPic1 = (ImageView)bindings[3];
      this.ivPic2 = (ImageView)bindings[4];
      this.ivPic3 = (ImageView)bindings[5];
      this.ivPic4 = (ImageView)bindings[6];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.tvContent = (TextView)bindings[1];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without keeping the value.
      return true;
   }

   @Override
   protected void executeBindings() {
      // Only takes the flags, so that hasPendingBindings then reports false. No view is touched.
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
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_content, 1);
      sViewsWithIds.put(R.id.cl_content, 2);
      sViewsWithIds.put(R.id.iv1, 3);
      sViewsWithIds.put(R.id.iv2, 4);
      sViewsWithIds.put(R.id.iv3, 5);
      sViewsWithIds.put(R.id.iv4, 6);
      sViewsWithIds.put(R.id.bt_submit, 7);
      sViewsWithIds.put(R.id.bt_cancel, 8);
   }
}
