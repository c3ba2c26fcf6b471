/*
 * Runs the login screen, which offers two ways in: typing an account and password, or scanning a
 * code. A scan is opened for a result with request code 99. Its "code_result", the Android ID and
 * the device model go to viewModel.loginByScanCode. When scanResult succeeds, the returned student
 * number and password go into the same viewModel.login that the button uses, so both paths end in
 * loginResult, and only loginResult success routes to "main". Both observers share one loading
 * dialog, found by the tag "TAG_LOADING_DIALOG". Each shows it on status 0 and dismisses it on
 * status 1 or 2. The viewModel must be assigned in onCreate before any click or activity result
 * reaches it.
 */
package com.lanvano.railcomcloudplatform.module.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.request.ScanCodeReq;
import com.lanvano.railcomcloudplatform.data.model.response.ScanCodeRes;
import com.lanvano.railcomcloudplatform.databinding.LoginBinding;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.util.DeviceUtil;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.widget.CustomDialogFragCompat;

public class LoginActivity extends BaseActivity implements DialogInterface.OnCancelListener, View.OnClickListener {

    private LoginViewModel viewModel;
    private LoginBinding binding;

    /**
     * Passes the credentials from a successful scan exchange to the ordinary account and password
     * login, so the outcome arrives through loginResult rather than scanResult.
     */
    private void loginByScan(ScanCodeRes data) {
        String studentNo = data.getStudentNo();
        String passWord = data.getPassWord();
        viewModel.login(studentNo, passWord);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 matches the request code given when routing to "scanQrCodeResult" in onClick, and a
        // result is read only when it carries an Intent. resultCode is not consulted.
        if (requestCode == 99 && EmptyUtils.isNotEmpty(data)) {
            String codeResult = data.getStringExtra("code_result");
            String androidId = DeviceUtil.getAndroidId();
            String phoneModel = DeviceUtil.getModel();
            viewModel.loginByScanCode(new ScanCodeReq(androidId, codeResult, phoneModel));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        timber.log.Timber.d("onCancel");
        viewModel.cancelRequest();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) { //登录
            // The fields are read at click time, so text prefilled in onCreate and any later edits
            // are both sent. The empty-field checks happen in LoginViewModel.login.
            viewModel.login(binding.identityEdit.getText().toString(), binding.pwdEdit.getText().toString());
        } else if (v.getId() == R.id.btn_ls_login) { //扫码登录
            // The request code 99 ties the scanner's result back to onActivityResult.
            Router.build("scanQrCodeResult")
                    .requestCode(99)
                    .go(LoginActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_login);
        // FLAG_SECURE is passed as both the value and the mask, so only that bit changes, and
        // screenshots of the credential fields are blocked.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); //屏幕截屏限制
        // The factory is needed because LoginViewModel's only constructor takes an Application and
        // an AppRepository.
        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(LoginViewModel.class);
        // The last saved account and password prefill the fields. An empty value leaves its field
        // as inflated.
        String account = UserSession.getPreAccount();
        String pwd = UserSession.getPrePassword();
        if (EmptyUtils.isNotEmpty(account)) {
            binding.identityEdit.setText(account);
        }
        if (EmptyUtils.isNotEmpty(pwd)) {
            binding.pwdEdit.setText(pwd);
        }
        binding.setListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.lsLoginButton.setOnClickListener(this);

        /* 监听按帐号密码登录 */
        viewModel.loginResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looking the dialog up by tag first reuses an instance that is already attached to
            // the fragment manager, so one spinner serves both flows and none is stacked.
            CustomDialogFragCompat dialogCompat = (CustomDialogFragCompat)
                    getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogCompat == null) {
                dialogCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1: //成功
                    // The isVisible guard keeps dismiss from running on a freshly created instance
                    // that was never shown.
                    if (dialogCompat.isVisible()) {
                        dialogCompat.dismiss();
                    }
                    ToastUtils.showShort(resource.data);
                    Router.build("main").go(mContext);
                    break;
                case 2: //失败
                    if (dialogCompat.isVisible()) {
                        dialogCompat.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0: //加载中
                    // isAdded, unlike isVisible, is already true once show has been requested,
                    // which prevents a second show of the same tag.
                    if (!dialogCompat.isAdded()) {
                        dialogCompat.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }
        });

        /* 扫码登录 */
        viewModel.scanResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            CustomDialogFragCompat dialogCompat = (CustomDialogFragCompat)
                    getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogCompat == null) {
                dialogCompat = CustomDialogFragCompat.newInstance(null);
            }
            switch (resource.status) {
                case 1: //成功
                    if (dialogCompat.isVisible()) {
                        dialogCompat.dismiss();
                    }
                    // The dialog is dismissed first, and then the scan's credentials start the
                    // password login, whose statuses reach the loginResult observer above.
                    loginByScan(resource.data);
                    break;
                case 2: //失败
                    if (dialogCompat.isVisible()) {
                        dialogCompat.dismiss();
                    }
                    ToastUtils.showShort(resource.message);
                    break;
                case 0: //加载中
                    if (!dialogCompat.isAdded()) {
                        dialogCompat.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    }
                    break;
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
