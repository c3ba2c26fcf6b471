/*
 * A base activity that registers itself with AppManager in onCreate and unregisters in onDestroy.
 * It keeps itself in mContext for subclasses and hands fragment display to FragmentSwitcher.
 */
package com.mimetor.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mimetor.base.AppManager;
import com.mimetor.base.util.FragmentSwitcher;

/**
 * Activity 基类：持有上下文，承载 Fragment，并登记到 Activity 栈
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, so the stack drops the activity before the
        // platform tears it down.
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 在容器中显示 Fragment
     */
    protected void showFragment(Fragment fragment, int containerViewId) {
        FragmentSwitcher.showFragment(this, containerViewId, fragment, false);
    }
}
