/*
 * Holds the views of a calendar screen, eleven views resolved by id into public fields at
 * construction, including CalendarLayout and CalendarView from the com.haibin.calendarview
 * library. It also keeps a Fragment reference: setFragment stores it, sets dirty bit 0x2 and
 * requests a rebind. executeBindings only reads and clears the pending bits, so after a pass
 * hasPendingBindings reports false.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanvano.railcomcloudplatform.R;

public class CalendarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Eleven ids plus the root at slot 0 give
     * the size 12 used below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.ll_time_content, 2);
        viewIds.put(R.id.tv_time, 3);
        viewIds.put(R.id.calendarLayout, 4);
        viewIds.put(R.id.calendarView, 5);
        viewIds.put(R.id.ll_bottom_content, 6);
        viewIds.put(R.id.tv_theme, 7);
        viewIds.put(R.id.tv_des, 8);
        viewIds.put(R.id.tv_harvest, 9);
        viewIds.put(R.id.rv_list, 10);
        viewIds.put(R.id.bt_submit, 11);
    }

    public final Button submitButton;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final ImageView avatarView;
    public final LinearLayout bottomContent;
    public final RecyclerView listView;
    public final TextView desText;
    public final TextView harvestText;
    public final TextView themeText;
    public final TextView timeText;
    public final CardView timeCard;
    private final RelativeLayout rootLayout;
    /**
     * Pending bits: 0x1 means a full rebind and 0x2 means the fragment changed. All bits are set
     * until the constructor's invalidateAll sets the value to 0x1.
     */
    private long dirtyFlags = -1;
    private Fragment mFragment;

    public CalendarBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 12, includes, viewIds);
        this.submitButton = (Button) bindings[11];
        this.calendarLayout = (CalendarLayout) bindings[4];
        this.calendarView = (CalendarView) bindings[5];
        this.avatarView = (ImageView) bindings[1];
        this.bottomContent = (LinearLayout) bindings[6];
        // The CardView field takes slot 2, which the id map assigns to ll_time_content. The view
        // must have that type in the layout or the cast fails.
        this.timeCard = (CardView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root.
        this.rootLayout.setTag(null);
        this.listView = (RecyclerView) bindings[10];
        this.desText = (TextView) bindings[8];
        this.harvestText = (TextView) bindings[9];
        this.themeText = (TextView) bindings[7];
        this.timeText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x1 from invalidateAll, so the value stays
            // 0x3 until the next pass.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are reset under the same lock as the setters, so a change made during the
            // pass sets a new bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
