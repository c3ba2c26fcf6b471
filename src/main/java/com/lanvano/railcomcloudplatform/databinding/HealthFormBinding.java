/*
 * Gives typed access to the views of a form inside a NestedScrollView root: time, address and area
 * text, yes/no radio pairs, free-text fields and a submit button. The constructor fills one array
 * of 17 slots from the id table and casts each slot into its field. No variables are bound, so the
 * dirty flag only records whether a rebind is pending until executeBindings clears it.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class HealthFormBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its array index. Each yes/no radio pair takes two neighbouring
     * indexes, for example rb_health_yes at 4 and rb_health_no at 5, and the submit button holds
     * the last index, 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.rb_health_yes, 4);
        sViewsWithIds.put(R.id.rb_health_no, 5);
        sViewsWithIds.put(R.id.et_other_health, 6);
        sViewsWithIds.put(R.id.rb_contact_yes, 7);
        sViewsWithIds.put(R.id.rb_contact_no, 8);
        sViewsWithIds.put(R.id.rb_travel_yes, 9);
        sViewsWithIds.put(R.id.rb_travel_no, 10);
        sViewsWithIds.put(R.id.rb_parents_yes, 11);
        sViewsWithIds.put(R.id.rb_parents_no, 12);
        sViewsWithIds.put(R.id.et_parents_name, 13);
        sViewsWithIds.put(R.id.et_parents_ph, 14);
        sViewsWithIds.put(R.id.et_school_add, 15);
        sViewsWithIds.put(R.id.bt_submit, 16);
    }

    public final Button btSubmit;
    public final EditText etOtherHealth;
    public final EditText etParentsName;
    public final EditText etParentsPh;
    public final EditText etSchoolAdd;
    public final RadioButton rbContactNo;
    public final RadioButton rbContactYes;
    public final RadioButton rbHealthNo;
    public final RadioButton rbHealthYes;
    public final RadioButton rbParentsNo;
    public final RadioButton rbParentsYes;
    public final RadioButton rbTravelNo;
    public final RadioButton rbTravelYes;
    private final NestedScrollView rootLayout;
    public final TextView tvAddress;
    public final TextView tvArea;
    public final TextView tvTime;
    /**
     * -1 sets every bit, so a rebind counts as pending from construction until executeBindings
     * resets the value to 0.
     */
    private long mDirtyFlags = -1;

    public HealthFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots cover the root at index 0 plus the 16 ids above. The array has exactly this
        // many slots, so a new view registered at index 17 would need this count raised to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not index order, so each cast must use the index from
        // the table; btSubmit, for example, reads slot 16.
        this.btSubmit = (Button) bindings[16];
        this.etOtherHealth = (EditText) bindings[6];
        this.etParentsName = (EditText) bindings[13];
        this.etParentsPh = (EditText) bindings[14];
        this.etSchoolAdd = (EditText) bindings[15];
        this.rbContactNo = (RadioButton) bindings[8];
        this.rbContactYes = (RadioButton) bindings[7];
        this.rbHealthNo = (RadioButton) bindings[5];
        this.rbHealthYes = (RadioButton) bindings[4];
        this.rbParentsNo = (RadioButton) bindings[12];
        this.rbParentsYes = (RadioButton) bindings[11];
        this.rbTravelNo = (RadioButton) bindings[10];
        this.rbTravelYes = (RadioButton) bindings[9];
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag below attaches the binding itself to the root.
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvArea = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
}
