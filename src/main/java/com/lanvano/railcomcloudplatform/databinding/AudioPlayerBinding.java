/*
 * Holds direct references to the views of an audio player screen and gives the back icon a click
 * handler that the caller supplies. The constructor finds each view once through mapBindings,
 * which uses the static id table to put each view at a fixed array index. It then calls
 * invalidateAll so that a first binding pass is scheduled. setHandler stores the listener and
 * schedules another pass, and executeBindings, when it runs later, copies the current handler onto
 * ivBack. mDirtyFlags is the state these methods share, and it is read and written only under the
 * object's own lock.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class AudioPlayerBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivAudio;
   public final ImageView ivBack;
   public final ImageView ivStart;
   /**
    * Bit 1 marks a full rebind and bit 2 a new handler. Zero means no pass is pending.
    */
   private long mDirtyFlags;
   private final LinearLayout rootLayout;
   public final RelativeLayout rlAudioContent;
   public final RelativeLayout rlTitle;
   public final SeekBar seekBar;
   public final TextView tvProgress;
   public final TextView tvTitle;
   public final TextView tvTotal;
   private View.OnClickListener mHandler;

   public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // There are ten slots. Index 0 is the root, which the id table never lists, and slots 1 to 9
      // come from sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
      this.ivAudio = (ImageView)bindings[5];
      this.ivBack = (ImageView)bindings[3];
      this.ivStart = (ImageView)bindings[6];
      this.rootLayout = (LinearLayout)bindings[0];
      // The root is reached without an id. Its tag is cleared once it has been read.
      this.rootLayout.setTag(null);
      this.rlAudioContent = (RelativeLayout)bindings[1];
      this.rlTitle = (RelativeLayout)bindings[2];
      this.seekBar = (SeekBar)bindings[8];
      this.tvProgress = (TextView)bindings[7];
      this.tvTitle = (TextView)bindings[4];
      this.tvTotal = (TextView)bindings[9];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void setHandler(View.OnClickListener handler) {
      this.mHandler = handler;
      synchronized(this) {
         // After the constructor the flags are 1, so this call makes them 3. requestRebind
         // schedules executeBindings rather than running it here.
         this.mDirtyFlags |= 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any id without storing the value. setHandler is the only path by which a handler
      // reaches the views.
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // The flags are read and zeroed under the lock, so a setter that runs during this pass
         // marks a new pass instead of being lost.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The listener is assigned on every pass, whatever bits were set. Before setHandler is
      // called, mHandler is null.
      this.ivBack.setOnClickListener(this.mHandler);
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
      sViewsWithIds.put(R.id.rl_audio_content, 1);
      sViewsWithIds.put(R.id.rl_title, 2);
      sViewsWithIds.put(R.id.iv_back, 3);
      sViewsWithIds.put(R.id.tv_title, 4);
      sViewsWithIds.put(R.id.iv_audio, 5);
      sViewsWithIds.put(R.id.iv_start, 6);
      sViewsWithIds.put(R.id.tv_progress, 7);
      sViewsWithIds.put(R.id.seekbar, 8);
      sViewsWithIds.put(R.id.tv_total, 9);
   }
}
