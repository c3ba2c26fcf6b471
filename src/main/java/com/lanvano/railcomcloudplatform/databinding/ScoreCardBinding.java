/*
 * Gives direct access to the views of one score card: an inner content layout, a plain and a
 * circular avatar image, and the name, code, class and score texts, which are MyTextView
 * instances. The constructor collects eight slots with mapBindings, slot 0 being the outer root
 * and 1–7 following the static table. It casts them to the fields and marks the binding dirty.
 * Only the outer root is private; the inner content layout is public so callers can reach it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 成绩列表
 */
public class ScoreCardBinding extends ViewDataBinding {

    public final ImageView avatar1Image;

    public final CircleImageView avatar2Image;

    public final MyTextView classText;

    public final MyTextView codeText;

    public final RelativeLayout contentLayout;

    private final RelativeLayout rootLayout;

    public final MyTextView nameText;

    public final MyTextView scoreText;

    private long mDirtyFlags = -1;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inner layout is listed first and takes slot 1; the seven entries plus the root give
        // the count of 8.
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_avatar1, 2);
        sViewsWithIds.put(R.id.iv_avatar2, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }

    public ScoreCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar1Image = (ImageView) bindings[2];
        this.avatar2Image = (CircleImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.classText = (MyTextView) bindings[6];
        this.codeText = (MyTextView) bindings[5];
        this.nameText = (MyTextView) bindings[4];
        this.scoreText = (MyTextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending mark without writing any view, so the widgets keep whatever the
            // caller set.
            mDirtyFlags = 0;
        }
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
