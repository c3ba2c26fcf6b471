/*
 * Binds a card layout that includes another layout, whose binding is held as a
 * TeacherDetailBinding in includeCurriculum. The included binding is created during view mapping
 * from the include table and attached as a contained child. From then on the parent keeps it in
 * step: the lifecycle owner, invalidation, pending checks and bind passes are all forwarded to it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvano.railcomcloudplatform.R;

public class CurriculumCardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TeacherDetailBinding includeCurriculum;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public CurriculumCardBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one local field observer slot, where the simpler bindings
        // pass 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeCurriculum = (TeacherDetailBinding) bindings[2];
        // Marks this binding as the child's container, so rebind requests from the included
        // binding are routed through this one.
        this.setContainedBinding(includeCurriculum);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeCurriculum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // The child is queried only after this lock is released, so the two bindings' locks are
        // never held at once; either side being dirty counts as pending.
        return this.includeCurriculum.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }

        // Both bindings are marked dirty, and the single pass requested next also runs the child's
        // bindings through executeBindingsOn.
        this.includeCurriculum.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.includeCurriculum);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        // Declares that the view in slot 1, the card, contains the include_curriculum layout,
        // whose binding goes into slot 2; the array size of 3 matches these slots.
        sIncludes.setIncludes(1, new String[]{"include_curriculum"}, new int[]{2}, new int[]{R.layout.include_curriculum});
        sViewsWithIds = null;
    }
}
