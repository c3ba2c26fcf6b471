/*
 * Launch screen that, as soon as the base activity has been created, navigates to the route named
 * "main" through Router; its dialog cancel and dismiss callbacks do nothing.
 */
package com.lanvano.railcomcloudplatform.module.splash;

import android.content.DialogInterface;
import android.os.Bundle;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;

/**
 * Description: 启动页
 */
public class SplashActivity extends BaseActivity implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.build("main").go(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
