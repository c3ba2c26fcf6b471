/*
 * Holds references to the views of a settings screen: a message switch and text rows for binding a
 * phone, changing the password, about and logout. Nothing is bound, so listeners and values are
 * set by the caller on the public fields. The class only tracks whether its rebind pass is still
 * pending.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.suke.widget.SwitchButton;

public class SettingsBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Set to 1 by invalidateAll and to 0 by executeBindings. No other method changes it.
    */
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   public final SwitchButton sbMessage;
   public final TextView tvAbout;
   public final TextView tvBindPhone;
   public final TextView tvChangePassword;
   public final TextView tvLogout;
   public final TextView tvMessageNotify;

   public SettingsBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are seven slots: the root at 0, then slots 1 to 6 in the order of the id table.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      // The switch is a SwitchButton from an outside widget library, cast directly from slot 2.
      this.sbMessage = (SwitchButton)bindings[2];
      this.tvAbout = (TextView)bindings[5];
      this.tvBindPhone = (TextView)bindings[3];
      this.tvChangePassword = (TextView)bindings[4];
      this.tvLogout = (TextView)bindings[6];
      this.tvMessageNotify = (TextView)bindings[1];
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
      // Clears the flags and binds no view.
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
      sViewsWithIds.put(R.id.tv_message_notify, 1);
      sViewsWithIds.put(R.id.sb_message, 2);
      sViewsWithIds.put(R.id.tv_bind_phone, 3);
      sViewsWithIds.put(R.id.tv_change_password, 4);
      sViewsWithIds.put(R.id.tv_about, 5);
      sViewsWithIds.put(R.id.tv_logout, 6);
   }
}
