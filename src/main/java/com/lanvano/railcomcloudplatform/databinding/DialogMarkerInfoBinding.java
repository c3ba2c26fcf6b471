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

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    public final ImageView audioIcon;
    public final Button hintButton;
    public final LinearLayout contentLayout;
    public final ImageView likeIcon;
    public final TextView likeCountText;
    public final ImageView summaryImage;
    public final TextView commentText;
    public final LinearLayout likeLayout;
    public final LinearLayout nameLayout;
    public final TextView nameText;
    public final ImageView pictureImage;
    public final RecyclerView refreshableList;
    public final ImageView upIcon;
    public final ReviewEditBinding markerInfo;
    public final ImageView videoIcon;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogMarkerInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.audioIcon = (ImageView) bindings[6];
        this.hintButton = (Button) bindings[12];
        this.likeIcon = (ImageView) bindings[8];
        this.upIcon = (ImageView) bindings[13];
        this.markerInfo = (ReviewEditBinding) bindings[2];
        setContainedBinding(this.markerInfo);
        this.likeLayout = (LinearLayout) bindings[7];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[11];
        this.pictureImage = (ImageView) bindings[4];
        this.refreshableList = (RecyclerView) bindings[15];
        this.summaryImage = (ImageView) bindings[3];
        this.commentText = (TextView) bindings[14];
        this.likeCountText = (TextView) bindings[9];
        this.videoIcon = (ImageView) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    static {
        // The marker info layout is included into the content layout at binding index 2
        includes = new ViewDataBinding.IncludedLayouts(16);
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
        if (!"layout/dialog_marker_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMarkerInfoBinding(bindingComponent, view);
    }

    public static DialogMarkerInfoBinding bindDefault(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.markerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(markerInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.markerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (markerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
