/*
 * Holds references to a teacher home screen: a background image, a round avatar, a scrolling
 * introduction and list, and an included title bar that has its own TitleBarTextBinding. This
 * binding keeps the child in step with itself. invalidateAll, setLifecycleOwner and
 * hasPendingBindings all pass through to headLayout, and executeBindings runs the child's pending
 * bindings after clearing its own flags. The static block registers the include, so mapBindings
 * builds the child binding into slot 2.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.TeacherDetailFrag;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherHomeBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   public final CircleImageView ivAvatar;
   public final ImageView ivBg;
   /**
    * Here bit 2 marks a full rebind and bit 4 a new handler.
    */
   private long mDirtyFlags;
   public final TitleBarTextBinding headLayout;
   public final NestedScrollView nestScroll;
   public final RecyclerView rvList;
   private final RelativeLayout rlInner;
   public final RelativeLayout rlOuter;
   public final TextView tvIntroduce;
   public final View viewStatusBar;
   private TeacherDetailFrag mHandler;

   public TeacherHomeBinding(DataBindingComponent bindingComponent, View root) {
      // The third argument is 1 here rather than 0, which reserves one locally observed field
      // slot.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.ivAvatar = (CircleImageView)bindings[4];
      this.ivBg = (ImageView)bindings[3];
      this.rlOuter = (RelativeLayout)bindings[0];
      this.rlOuter.setTag(null);
      this.headLayout = (TitleBarTextBinding)bindings[2];
      // Links the child to this binding, so that the child's rebind requests are routed through
      // it.
      this.setContainedBinding(this.headLayout);
      this.rlInner = (RelativeLayout)bindings[1];
      // rlInner has no entry in the id table. It fills slot 1 because it holds the include, and
      // its tag is cleared like the root's.
      this.rlInner.setTag(null);
      this.nestScroll = (NestedScrollView)bindings[6];
      this.rvList = (RecyclerView)bindings[8];
      this.tvIntroduce = (TextView)bindings[7];
      this.viewStatusBar = (View)bindings[5];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setHandler(TeacherDetailFrag handler) {
      this.mHandler = handler;
      synchronized(this) {
         // Example: invalidateAll leaves the flags at 2, so this makes them 6. The next pass
         // resets them to 0.
         this.mDirtyFlags |= 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the included title bar, so that the child follows the same
      // lifecycle.
      this.headLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Runs the child's pending bindings in the same pass, so the title bar updates together with
      // this screen.
      executeBindingsOn(this.headLayout);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The child is invalidated too, so its own pass is pending when executeBindingsOn reaches
      // it.
      this.headLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // This binding's own flags are checked under the lock. The child is asked only when those
      // flags are zero, and that check runs outside the lock.
      return this.headLayout.hasPendingBindings();
   }

   static {
      // the title bar layout sits inside the view at index 1 and is bound at index 2
      sIncludes = new IncludedLayouts(9);
      sIncludes.setIncludes(1, new String[]{"include_head_layout2"}, new int[]{2}, new int[]{R.layout.include_head_layout2});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_bg, 3);
      sViewsWithIds.put(R.id.iv_avatar, 4);
      sViewsWithIds.put(R.id.view_status_bar, 5);
      sViewsWithIds.put(R.id.nest_scroll, 6);
      sViewsWithIds.put(R.id.tv_introduce, 7);
      sViewsWithIds.put(R.id.rv_list, 8);
   }
}
