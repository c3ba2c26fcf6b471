/*
 * Binds a rating row under a LinearLayout root: an avatar, course and name labels, five star
 * images in slots 4 to 8, and a text field. The constructor pulls each view from the array that
 * mapBindings returns and schedules the first bind. The binding sets no images or text itself, so
 * whatever the stars show is set through the exposed fields by code that holds this binding.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class StarRatingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etNgc;
    public final CircleImageView ivPicture;
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final TextView tvCourse;
    public final TextView tvName;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StarRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are ten slots. The five stars occupy consecutive slots 4 to 8 in the same order as
        // ids img_star_1 to img_star_5, so imgStar1 is the first star and imgStar5 the last.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // etNgc takes slot 9, which the map fills from id edit_ngc.
        this.etNgc = (EditText) bindings[9];
        // ivPicture takes slot 1, which the map fills from id img_picture.
        this.ivPicture = (CircleImageView) bindings[1];
        this.imgStar1 = (ImageView) bindings[4];
        this.imgStar2 = (ImageView) bindings[5];
        this.imgStar3 = (ImageView) bindings[6];
        this.imgStar4 = (ImageView) bindings[7];
        this.imgStar5 = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourse = (TextView) bindings[2];
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_picture, 1);
        sViewsWithIds.put(R.id.tv_course, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.img_star_1, 4);
        sViewsWithIds.put(R.id.img_star_2, 5);
        sViewsWithIds.put(R.id.img_star_3, 6);
        sViewsWithIds.put(R.id.img_star_4, 7);
        sViewsWithIds.put(R.id.img_star_5, 8);
        sViewsWithIds.put(R.id.edit_ngc, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
