/*
 * Holds references to a title bar's back icon, title text and right-hand text. In this document it
 * serves as the included child of TeacherHomeBinding. It binds no variables, and its flags only
 * record whether a pass is pending. The containing binding invalidates it and runs its pending
 * bindings as part of the containing binding's own pass.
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

public class TitleBarTextBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivBack;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   public final TextView tvRight;
   public final TextView tvTitle;

   public TitleBarTextBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are four slots: the root at 0, then the back icon, the title and the right-hand text
      // at 1 to 3.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.ivBack = (ImageView)bindings[1];
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.tvRight = (TextView)bindings[3];
      this.tvTitle = (TextView)bindings[2];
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
      // Only resets the flags, so hasPendingBindings reports false until the next invalidateAll.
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
      sViewsWithIds.put(R.id.iv_back, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_right, 3);
   }
}
