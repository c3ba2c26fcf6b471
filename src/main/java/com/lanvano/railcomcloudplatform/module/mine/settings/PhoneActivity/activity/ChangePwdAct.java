/*
 * Collects phone, code and the new password twice, checks them locally, and only then asks
 * MineModel to change the password; the ViewModel comes from MineFrag.obtainViewModel for this
 * activity. The result is observed in onCreate: status 1 toasts and closes the screen, status 2
 * toasts the server message, and status 0 is ignored.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ResetPasswordBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineFrag;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.PhoneValidator;
import com.mimetor.base.activity.BaseActivity;

/**
 * 修改密码：手机号 + 短信验证码 + 新密码（两次）。
 * CloudApi 没有短信验证码的接口，验证码只在表单里检查；新密码经 student/updateStudent 提交
 */
public class ChangePwdAct extends BaseActivity implements View.OnClickListener {

    private ResetPasswordBinding binding;
    private MineModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_change_pwd);
        setTitle("修改密码");
        binding.changeText.setOnClickListener(this);
        viewModel = MineFrag.obtainViewModel(this);
        viewModel.changePwdResult.observe(this, resource -> {
            if (resource.status == 1) {
                ToastUtils.showLong("密码修改成功");
                finish();
            } else if (resource.status == 2) {
                ToastUtils.showLong(resource.message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_change) {
            return;
        }
        // Phone and code are trimmed, but both passwords are kept as typed, so spaces count toward
        // the match and the new password.
        String phone = binding.phoneEdit.getText().toString().trim();
        String code = binding.codeEdit.getText().toString().trim();
        String newPwd = binding.newPwdEdit.getText().toString();
        String pwdAgain = binding.pwdAgainEdit.getText().toString();
        // Checks run in field order and stop at the first failure, so one tap shows at most one
        // toast.
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showLong("输入手机号码错误");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        if (!TextUtils.equals(newPwd, pwdAgain)) {
            ToastUtils.showLong("两次输入的密码不一致");
            return;
        }
        // Only the new password is sent; phone and code serve as local checks.
        viewModel.changePassword(newPwd);
    }
}
