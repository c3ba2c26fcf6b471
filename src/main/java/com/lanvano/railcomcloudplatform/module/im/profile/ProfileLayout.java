/*
 * Shows the IM account that is logged in, reading it from the SDK each time the view is attached
 * to a window.
 */
package com.lanvano.railcomcloudplatform.module.im.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.tencent.imsdk.TIMManager;

/**
 * IM 的个人资料：当前登录 IM 的帐号（学号）
 */
public class ProfileLayout extends LinearLayout {
    private TextView tvAccount;

    public ProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates the layout straight into this LinearLayout, so tv_account is found right below.
        inflate(context, R.layout.layout_im_profile, this);
        tvAccount = findViewById(R.id.tv_account);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reading on attach rather than in the constructor shows the account current at display
        // time.
        showProfile();
    }

    /** 显示时取登录帐号，未登录时不显示 */
    private void showProfile() {
        String account = TIMManager.getInstance().getLoginUser();
        // With no logged-in user the text is empty instead of showing "帐号：null".
        tvAccount.setText(account == null ? "" : "帐号：" + account);
    }
}
