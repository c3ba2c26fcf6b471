/*
 * Holds the views of a login form, seven views resolved by id into public fields, and one click
 * listener shared by two buttons. setListener stores the listener, marks bit 0x2 and requests a
 * rebind, and executeBindings then installs it on loginButton and lsLoginButton. The other
 * buttons, including forgetPwdButton, get no listener here.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class LoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seven ids plus the root at slot 0 give the array size 8 below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.et_user_identity, 1);
        viewIds.put(R.id.tv_user_pwd, 2);
        viewIds.put(R.id.et_user_pwd, 3);
        viewIds.put(R.id.btn_login, 4);
        viewIds.put(R.id.btn_forget_pwd, 5);
        viewIds.put(R.id.imageView4, 6);
        viewIds.put(R.id.btn_ls_login, 7);
    }

    public final Button forgetPwdButton;
    public final Button loginButton;
    public final Button lsLoginButton;
    public final EditText identityEdit;
    public final EditText pwdEdit;
    public final ImageView logoView;
    public final TextView pwdLabel;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    /**
     * Null until setListener is called, so the first pass after construction sets a null listener
     * on both buttons.
     */
    private View.OnClickListener mListener;

    public LoginBinding(DataBindingComponent dataBinding, View root) {
        super(dataBinding, root, 0);
        final Object[] bindings = mapBindings(dataBinding, root, 8, includes, viewIds);
        this.forgetPwdButton = (Button) bindings[5];
        this.loginButton = (Button) bindings[4];
        this.lsLoginButton = (Button) bindings[7];
        this.identityEdit = (EditText) bindings[1];
        this.pwdEdit = (EditText) bindings[3];
        // Slot 6 is R.id.imageView4 in the map.
        this.logoView = (ImageView) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdLabel = (TextView) bindings[2];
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

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // OR keeps a pending 0x1 from invalidateAll, giving 0x3 until the next pass clears it.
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
            // The flags are reset under the setters' lock, so a listener set during this pass
            // raises a new bit and another rebind.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons receive the same listener object, so one click callback serves both.
            loginButton.setOnClickListener(mListener);
            lsLoginButton.setOnClickListener(mListener);
        }
        // batch finished
    }
}
