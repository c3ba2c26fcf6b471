/*
 * Hosts the "MICROBLOG_SELECT_FRAG" fragment in the container layout and passes on its title and
 * user name fields. onCreate sets the status bar, lets Router inject parameters, then builds and
 * shows the fragment. obtainViewModel gives hosted fragments a HomePageVm scoped to the activity
 * they pass in.
 */
package com.lanvano.railcomcloudplatform.module.homepage.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;
import com.mimetor.base.activity.BaseActivity;

public class MicroblogSelectAct extends BaseActivity {

    String title;
    String userName;

    /**
     * A null activity throws NullPointerException. Repeated calls with the same activity return
     * one shared HomePageVm, built by AppViewModelFactory.
     */
    public static HomePageVm obtainViewModel(FragmentActivity fragmentActivity) {
        Preconditions.checkNotNull(fragmentActivity);
        return ViewModelProviders.of(fragmentActivity, AppViewModelFactory.getInstance(fragmentActivity.getApplication())).get(HomePageVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ScreenUtils.setStatusBarMode(this, false);
        ScreenUtils.applyStatusBar(this);
        Router.injectParams(this);
        // The fragment is built only on first creation. On recreation the system restores the
        // fragments already added, so nothing new is built here.
        if (null == savedInstanceState) {
            Fragment fragment = (Fragment) Router.build("MICROBLOG_SELECT_FRAG")
                    .with("title", title)
                    .with("USER_NAME", userName)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
