/*
 * Binds the marker info dialog layout without data variables. The constructor resolves sixteen
 * indexed views into typed fields, including a nested ReviewEditBinding for an included layout,
 * and then schedules a first rebind. executeBindings only clears this binding's flags and then
 * runs the nested binding. Invalidation, the pending-binding check and the lifecycle owner all
 * pass through to commentEdit, so the outer and included layouts refresh together. Callers get an
 * instance through bind or bindDefault, which check the root view's layout tag first.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class DialogMarkerInfoBinding extends ViewDataBinding {

    /**
     * Records which binding slots hold included layouts; it is filled in the static block and
     * passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; for example R.id.summary
     * maps to 3, which the constructor casts to the summary ImageView.
     */
    private static final SparseIntArray viewsWithIds;

    public final ImageView audio;
    public final Button btnHint;
    public final LinearLayout commentContainer;
    public final ImageView dianzan;
    public final TextView tvPraise;
    public final ImageView summary;
    public final TextView tvComment;
    public final LinearLayout likeLayout;
    public final LinearLayout nameLayout;
    public final TextView tvTitle;
    public final ImageView picture;
    public final RecyclerView recyclerView;
    public final ImageView imgUp;
    public final ReviewEditBinding commentEdit;
    public final ImageView video;
    private final RelativeLayout rootLayout;

    /**
     * Bit flags for bindings awaiting a rebind. The value starts with all bits set, and
     * invalidateAll resets it to 0x2 before the constructor returns. All reads and writes
     * synchronize on this.
     */
    private long dirtyFlags = -1L;

    public DialogMarkerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed local fields this binding tracks.
        super(bindingComponent, root, 1);

        // There are sixteen slots: 0 is the root, 1 the comment container, 2 the included binding,
        // and 3 to 15 the ids in viewsWithIds. Each cast below must match the view type in the
        // layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.audio = (ImageView) bindings[6];
        this.btnHint = (Button) bindings[12];
        this.dianzan = (ImageView) bindings[8];
        this.imgUp = (ImageView) bindings[13];
        this.commentEdit = (ReviewEditBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.commentEdit);
        this.likeLayout = (LinearLayout) bindings[7];
        this.commentContainer = (LinearLayout) bindings[1];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.commentContainer.setTag(null);
        this.nameLayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked before this constructor
        // runs.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[11];
        this.picture = (ImageView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[15];
        this.summary = (ImageView) bindings[3];
        this.tvComment = (TextView) bindings[14];
        this.tvPraise = (TextView) bindings[9];
        this.video = (ImageView) bindings[5];

        // These two steps come last because invalidateAll calls commentEdit.invalidateAll, which
        // would throw a NullPointerException if commentEdit were not yet assigned.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The marker info layout is included into the content layout at binding index 2
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the parent slot, commentContainer at 1, so the included layout's
        // binding sits inside that container.
        includes.setIncludes(1, new String[]{"item_dialog_marker_info"},
                new int[]{2}, new int[]{R.layout.item_dialog_marker_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.summary, 3);
        viewsWithIds.put(R.id.picture, 4);
        viewsWithIds.put(R.id.video, 5);
        viewsWithIds.put(R.id.audio, 6);
        viewsWithIds.put(R.id.ll_dianzan, 7);
        viewsWithIds.put(R.id.dianzan, 8);
        viewsWithIds.put(R.id.tv_dianzan, 9);
        viewsWithIds.put(R.id.ll_name, 10);
        viewsWithIds.put(R.id.name, 11);
        viewsWithIds.put(R.id.btn_hint, 12);
        viewsWithIds.put(R.id.img_up, 13);
        viewsWithIds.put(R.id.tv_comment, 14);
        viewsWithIds.put(R.id.rv_refreshable, 15);
    }

    public static DialogMarkerInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's root tag exactly. A null tag, or a view inflated from
        // another layout, throws with the tag in the message.
        if (!"layout/dialog_marker_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMarkerInfoBinding(bindingComponent, view);
    }

    public static DialogMarkerInfoBinding bindDefault(View view) {
        // Uses the default component currently set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        this.commentEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and stores nothing, because this binding has no variable
        // fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock, then rebinds the included layout outside it.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(commentEdit);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here; hasPendingBindings treats any nonzero value as
            // pending.
            this.dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means one call refreshes both layouts.
        this.commentEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers waiting on
        // this binding also wait for commentEdit.
        if (commentEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
