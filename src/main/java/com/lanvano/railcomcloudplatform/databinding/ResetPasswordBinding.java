/*
 * Resolves the views of a password-reset form under a RelativeLayout root. The form has phone,
 * code, new-password and repeat-password EditTexts plus a TextView. No expressions are bound, so
 * callers read and write the public fields directly, and executeBindings only consumes the dirty
 * flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class ResetPasswordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the array. Slot 0 holds the root, so five ids need the 6
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.edt_phone, 1);
        sViewsWithIds.put(R.id.edt_code, 2);
        sViewsWithIds.put(R.id.edt_new_pwd, 3);
        sViewsWithIds.put(R.id.edt_pwd_again, 4);
        sViewsWithIds.put(R.id.tv_change, 5);
    }
    private long dirtyFlags = -1L;
    // views
    public final EditText codeEdit;
    public final EditText newPwdEdit;
    public final EditText phoneEdit;
    public final EditText pwdAgainEdit;
    private final RelativeLayout rootLayout;
    public final TextView changeText;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The casts follow field order, not slot order, so each index must match the table above.
        // For example, phoneEdit reads slot 1 and codeEdit reads slot 2. Swapping two EditText
        // indexes would still compile and run but would put the wrong view in each field.
        this.codeEdit = (EditText) bindings[2];
        this.newPwdEdit = (EditText) bindings[3];
        this.phoneEdit = (EditText) bindings[1];
        this.pwdAgainEdit = (EditText) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        this.changeText = (TextView) bindings[5];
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit. The constructor calls this, so the -1 start value is replaced
            // before any pass runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
