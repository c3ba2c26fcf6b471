/*
 * Holds references to a profile editing form: an avatar, five text fields, and submit and cancel
 * buttons. Both buttons get the same click handler, so the handler has to tell them apart by the
 * view it receives. setHandler stores the listener, sets bit 2 and requests a rebind.
 * executeBindings clears the flags under the lock and then assigns the handler to both buttons on
 * every pass.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

public class ProfileEditBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final MyTextView btCancel;
   public final MyTextView btSubmit;
   public final EditText etField1;
   public final EditText etField2;
   public final EditText etField3;
   public final EditText etField4;
   public final EditText etField5;
   public final ImageView ivAvatar;
   public final LinearLayout llBottom;
   public final LinearLayout llContent1;
   /**
    * Bit 1 marks a full rebind and bit 2 a new handler. Zero means nothing is pending.
    */
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private View.OnClickListener mHandler;

   public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are eleven slots: the root at 0 and slots 1 to 10 from the id table. et_1 through
      // et_5 fill slots 3 to 7 and become etField1 to etField5.
      Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
      this.btCancel = (MyTextView)bindings[10];
      this.btSubmit = (MyTextView)bindings[9];
      this.etField1 = (EditText)bindings[3];
      this.etField2 = (EditText)bindings[4];
      this.etField3 = (EditText)bindings[5];
      this.etField4 = (EditText)bindings[6];
      this.etField5 = (EditText)bindings[7];
      this.ivAvatar = (ImageView)bindings[1];
      this.llBottom = (LinearLayout)bindings[8];
      this.llContent1 = (LinearLayout)bindings[2];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setHandler(View.OnClickListener handler) {
      this.mHandler = handler;
      synchronized(this) {
         // After construction the flags are 1, so this makes them 3. The next pass resets them to
         // 0.
         this.mDirtyFlags |= 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing. setHandler is the path that sets the listener.
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Assigned whatever the flags held. A pass started by invalidateAll therefore reapplies the
      // stored handler, which is null if setHandler was never called.
      this.btSubmit.setOnClickListener(this.mHandler);
      this.btCancel.setOnClickListener(this.mHandler);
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
      sViewsWithIds.put(R.id.iv_avatar, 1);
      sViewsWithIds.put(R.id.ll_content1, 2);
      sViewsWithIds.put(R.id.et_1, 3);
      sViewsWithIds.put(R.id.et_2, 4);
      sViewsWithIds.put(R.id.et_3, 5);
      sViewsWithIds.put(R.id.et_4, 6);
      sViewsWithIds.put(R.id.et_5, 7);
      sViewsWithIds.put(R.id.ll_bottom, 8);
      sViewsWithIds.put(R.id.bt_submit, 9);
      sViewsWithIds.put(R.id.bt_cancel, 10);
   }
}
