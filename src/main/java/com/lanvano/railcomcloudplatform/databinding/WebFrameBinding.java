/*
 * Holds references to a layout whose only mapped child is a FrameLayout, frameUrl. setFragment
 * stores a TraceFrag, sets bit 2 and schedules a rebind. executeBindings then clears the flags
 * without touching any view.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.mine.trace.fragment.TraceFrag;

public class WebFrameBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final FrameLayout frameUrl;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   private TraceFrag mFragment;

   public WebFrameBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are two slots: the root at 0 and frameUrl at 1, which is the only id in the table.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.frameUrl = (FrameLayout)bindings[1];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setFragment(TraceFrag fragment) {
      this.mFragment = fragment;
      synchronized(this) {
         // Example: the flags are 1 after construction, and this makes them 3. The next pass
         // resets them to 0.
         this.mDirtyFlags |= 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing. setFragment is the typed path for the
      // fragment.
      return true;
   }

   @Override
   protected void executeBindings() {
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
      sViewsWithIds.put(R.id.frame_url, 1);
   }
}
