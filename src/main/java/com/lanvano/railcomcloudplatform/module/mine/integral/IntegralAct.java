/*
 * Hosts the points page by showing the fragment routed as IntegralFrag in fl_container; it
 * forwards no arguments, so it never calls Router.injectParams.
 */
package com.lanvano.railcomcloudplatform.module.mine.integral;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

/**
 * 我的积分
 */
public class IntegralAct extends BaseActivity {

    /**
     * IntegralFrag calls this with its host, so the fragment and activity share one MineModel; a
     * null activity throws NullPointerException.
     */
    public static MineModel obtainMineModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            showFragment((Fragment) Router.build("IntegralFrag").getFragment(this), R.id.fl_container);
        }
    }
}
