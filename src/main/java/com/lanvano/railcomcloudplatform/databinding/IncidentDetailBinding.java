/*
 * Holds typed references to the views of an incident detail screen under a NestedScrollView root:
 * a circular face image, seven text views, a RecyclerView and a TimelineLayout. No expressions are
 * bound, so callers fill the public view fields directly. executeBindings only clears the dirty
 * bits that invalidateAll sets. The constructor resolves every view once through mapBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.local.TimelineLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class IncidentDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the binding array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 11 slots for these ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.face_image, 1);
        sViewsWithIds.put(R.id.tv_student_name, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.rv_refreshable, 7);
        sViewsWithIds.put(R.id.tv_incident, 8);
        sViewsWithIds.put(R.id.tv_submission_time, 9);
        sViewsWithIds.put(R.id.timeline_layout, 10);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass. The
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final CircleImageView faceImage;
    private final NestedScrollView scrollView;
    public final RecyclerView rvRefreshable;
    public final TimelineLayout timelineLayout;
    public final TextView tvIncident;
    public final TextView tvName;
    public final TextView tvStartTime;
    public final TextView tvState;
    public final TextView tvStudentName;
    public final TextView tvSubmissionTime;
    public final TextView tvType;

    public IncidentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.faceImage = (CircleImageView) bindings[1];
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view. setRootTag then
        // attaches this binding to the root so the binding can be looked up from that view.
        this.scrollView.setTag(null);
        this.rvRefreshable = (RecyclerView) bindings[7];
        // Each cast index must match the slot given to that id above. For example, timeline_layout
        // was put at 10, so timelineLayout reads slot 10.
        this.timelineLayout = (TimelineLayout) bindings[10];
        this.tvIncident = (TextView) bindings[8];
        this.tvName = (TextView) bindings[4];
        this.tvStartTime = (TextView) bindings[6];
        this.tvState = (TextView) bindings[3];
        this.tvStudentName = (TextView) bindings[2];
        this.tvSubmissionTime = (TextView) bindings[9];
        this.tvType = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags as one locked step. With no expressions there is nothing else
        // to apply.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between a call to invalidateAll and the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
