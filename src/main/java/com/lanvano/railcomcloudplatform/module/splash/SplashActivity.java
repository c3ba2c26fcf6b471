package com.lanvano.railcomcloudplatform.module.splash;

import android.content.DialogInterface;
import android.os.Bundle;

import com.a.a.l;
import com.mimetor.base.activity.BaseActivity;

/**
 * Description: 启动页
 */
public class SplashActivity extends BaseActivity implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.a("main").a(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
