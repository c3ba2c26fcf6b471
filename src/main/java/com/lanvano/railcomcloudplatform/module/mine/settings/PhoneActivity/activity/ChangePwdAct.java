package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.databinding.ResetPasswordBinding;
import com.lanvano.railcomcloudplatform.util.PhoneValidator;
import com.mimetor.base.activity.BaseActivity;

/**
 * 修改密码：手机号 + 短信验证码 + 新密码（两次）
 */
public class ChangePwdAct extends BaseActivity implements View.OnClickListener {

    private ResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_change_pwd);
        setTitle("修改密码");
        binding.changeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_change) {
            return;
        }
        String phone = binding.phoneEdit.getText().toString().trim();
        String code = binding.codeEdit.getText().toString().trim();
        String newPwd = binding.newPwdEdit.getText().toString();
        String pwdAgain = binding.pwdAgainEdit.getText().toString();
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
        // 提交：CloudApi 中没有短信验证码和修改密码的接口，接口确定后经 MineModel 提交
    }
}
