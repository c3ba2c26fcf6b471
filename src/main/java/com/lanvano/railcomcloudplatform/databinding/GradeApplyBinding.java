/*
 * Holds references to the views of a grade application screen and connects the submit button to a
 * click handler that the caller supplies. The constructor finds the views once through the id
 * table. setHandler stores the handler, sets bit 2 and schedules a pass. executeBindings later
 * copies the handler onto btSubmit.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class GradeApplyBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final Button btSubmit;
   /**
    * Bit 1 marks a full rebind and bit 2 a new handler.
    */
   private long mDirtyFlags;
   private View.OnClickListener mHandler;
   private final LinearLayout rootLayout;
   public final RecyclerView rvRefreshable;
   public final TextView tvApplyTime;
   public final TextView tvContent;
   public final TextView tvGrade;
   public final TextView tvTime;

   public GradeApplyBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are seven slots. Slot 0 is the root, and slots 1 to 6 come from sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.btSubmit = (Button)bindings[6];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.rvRefreshable = (RecyclerView)bindings[2];
      this.tvApplyTime = (TextView)bindings[5];
      this.tvContent = (TextView)bindings[1];
      this.tvGrade = (TextView)bindings[3];
      this.tvTime = (TextView)bindings[4];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setHandler(View.OnClickListener handler) {
      this.mHandler = handler;
      synchronized(this) {
         // Example: the flags are 1 after construction, and this makes them 3. Both values pass
         // the mask test in executeBindings.
         this.mDirtyFlags |= 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected void executeBindings() {
      // The flag test and the listener assignment both run while this object's lock is held.
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
         // The first pass (flags 1) and any handler change (flags 2 or 3) both pass mask 3. A pass
         // with flags 0 leaves the button as it was.
         if ((dirtyFlags & 3L) != 0L) {
            this.btSubmit.setOnClickListener(this.mHandler);
         }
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
      sViewsWithIds.put(R.id.rv_refreshable, 2);
      sViewsWithIds.put(R.id.tv_grade, 3);
      sViewsWithIds.put(R.id.tv_time, 4);
      sViewsWithIds.put(R.id.tv_apply_time, 5);
      sViewsWithIds.put(R.id.bt_submit, 6);
   }
}
