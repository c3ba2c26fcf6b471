/*
 * Holds references to the views of a form with a text field, a picture list and three clickable
 * rows (status, point and topic), and sends clicks on those rows to one fragment. The constructor
 * maps fourteen view slots from the id table, and invalidateAll schedules the first pass.
 * setFragment stores the fragment and sets bit 2. executeBindings takes and clears the flags under
 * the lock. When bit 1 or 2 is set, it installs the fragment as the click listener on llStatus,
 * llPoint and llTopic. SendMicroblogFrag is passed straight in as a View.OnClickListener, so it
 * must implement that interface.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.homepage.fragment.SendMicroblogFrag;

public class FeedbackPublishBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final EditText etContent;
   public final LinearLayout llBottom;
   public final LinearLayout llPoint;
   public final LinearLayout llStatus;
   public final LinearLayout llTopic;
   /**
    * Bit 1 marks a full rebind and bit 2 a new fragment. Zero means nothing is pending.
    */
   private long mDirtyFlags;
   private final NestedScrollView rootScrollView;
   public final RecyclerView rvPicture;
   public final TextView tvHint;
   public final TextView tvPointName;
   public final TextView tvPointValue;
   public final TextView tvStatusName;
   public final TextView tvStatusValue;
   public final TextView tvTopicName;
   public final TextView tvTopicValue;
   private SendMicroblogFrag mFragment;

   public FeedbackPublishBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Index 0 is the NestedScrollView root. Slots 1 to 13 follow the id table below.
      Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
      this.etContent = (EditText)bindings[1];
      this.llBottom = (LinearLayout)bindings[4];
      this.llPoint = (LinearLayout)bindings[8];
      this.llStatus = (LinearLayout)bindings[5];
      this.llTopic = (LinearLayout)bindings[11];
      this.rootScrollView = (NestedScrollView)bindings[0];
      this.rootScrollView.setTag(null);
      this.rvPicture = (RecyclerView)bindings[2];
      this.tvHint = (TextView)bindings[3];
      this.tvPointName = (TextView)bindings[9];
      this.tvPointValue = (TextView)bindings[10];
      this.tvStatusName = (TextView)bindings[6];
      this.tvStatusValue = (TextView)bindings[7];
      this.tvTopicName = (TextView)bindings[12];
      this.tvTopicValue = (TextView)bindings[13];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setFragment(SendMicroblogFrag fragment) {
      this.mFragment = fragment;
      synchronized(this) {
         // After the constructor the flags are 1, so this makes them 3. A later call on
         // already-cleared flags makes them 2.
         this.mDirtyFlags |= 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps nothing, so setFragment is the only way the fragment
      // reaches the rows.
      return true;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Mask 3 covers both bits. The first pass after construction (flags 1) and any later
      // setFragment (flags 2 or 3) both get through, so until setFragment is called the rows
      // receive a null listener.
      if ((dirtyFlags & 3L) != 0L) {
         this.llStatus.setOnClickListener(this.mFragment);
         this.llPoint.setOnClickListener(this.mFragment);
         this.llTopic.setOnClickListener(this.mFragment);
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
      sViewsWithIds.put(R.id.et_content, 1);
      sViewsWithIds.put(R.id.rv_picture, 2);
      sViewsWithIds.put(R.id.tv_hint, 3);
      sViewsWithIds.put(R.id.ll_bottom, 4);
      sViewsWithIds.put(R.id.ll_status, 5);
      sViewsWithIds.put(R.id.tv_status_name, 6);
      sViewsWithIds.put(R.id.tv_status_value, 7);
      sViewsWithIds.put(R.id.ll_point, 8);
      sViewsWithIds.put(R.id.tv_point_name, 9);
      sViewsWithIds.put(R.id.tv_point_value, 10);
      sViewsWithIds.put(R.id.ll_topic, 11);
      sViewsWithIds.put(R.id.tv_topic_name, 12);
      sViewsWithIds.put(R.id.tv_topic_value, 13);
   }
}
