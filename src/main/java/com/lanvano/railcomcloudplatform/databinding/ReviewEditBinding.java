/*
 * Binds a review editing screen: twelve ids map to slots 1 to 12, giving fields for two headline
 * containers, the picture, name and submit texts, five star images, the comment EditText and
 * imgCompile, with the root at slot 0. The constructor casts every slot to its field, clears the
 * root's layout tag, attaches the binding to the root and calls invalidateAll. No view is filled
 * from data, because executeBindings only clears the dirty flag, so callers read and write the
 * views through the public fields.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ReviewEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rv_headline takes slot 1 and becomes headlineLayout, a RelativeLayout, while ll_headline
        // takes slot 2 and becomes headline, a LinearLayout.
        sViewsWithIds.put(R.id.rv_headline, 1);
        sViewsWithIds.put(R.id.ll_headline, 2);
        sViewsWithIds.put(R.id.img_picture, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        // The stars run backwards: img_star_5 is slot 6 and img_star_1 is slot 10, so imgStar1
        // reads bindings[10] and imgStar5 reads bindings[6].
        sViewsWithIds.put(R.id.img_star_5, 6);
        sViewsWithIds.put(R.id.img_star_4, 7);
        sViewsWithIds.put(R.id.img_star_3, 8);
        sViewsWithIds.put(R.id.img_star_2, 9);
        sViewsWithIds.put(R.id.img_star_1, 10);
        sViewsWithIds.put(R.id.edt_content, 11);
        sViewsWithIds.put(R.id.img_compile, 12);
    }

    public final EditText etComment;
    public final ImageView imgCompile;
    public final ImageView picture;
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final LinearLayout headline;
    private final RelativeLayout rootLayout;
    public final RelativeLayout headlineLayout;
    public final TextView tvStoreName;
    public final TextView tvSubmit;
    private long mDirtyFlags = -1;

    public ReviewEditBinding(DataBindingComponent bindingComponent, View root1) {
        super(bindingComponent, root1, 0);
        // The 13 slots cover the root plus ids 1 to 12; this must stay one above the highest slot
        // in the table.
        final Object[] bindings = mapBindings(bindingComponent, root1, 13, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[11];
        this.imgCompile = (ImageView) bindings[12];
        this.picture = (ImageView) bindings[3];
        this.imgStar1 = (ImageView) bindings[10];
        this.imgStar2 = (ImageView) bindings[9];
        this.imgStar3 = (ImageView) bindings[8];
        this.imgStar4 = (ImageView) bindings[7];
        this.imgStar5 = (ImageView) bindings[6];
        this.headline = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headlineLayout = (RelativeLayout) bindings[1];
        // tv_name is cast into tvStoreName, so the field name does not match the id.
        this.tvStoreName = (TextView) bindings[4];
        this.tvSubmit = (TextView) bindings[5];
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Only the flag is reset here, and no view changes, so text typed into etComment is
            // left as it is.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
