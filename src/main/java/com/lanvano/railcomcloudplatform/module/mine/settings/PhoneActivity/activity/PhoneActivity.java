/*
 * Hosts the phone-number page: builds the fragment routed as PHONE_FRAG with title as its only
 * argument and shows it in fl_container. obtainMineModel gives hosted fragments one MineModel per
 * activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity;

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
 * 绑定/修改家长手机号
 */
public class PhoneActivity extends BaseActivity {

    String title;

    /**
     * Throws NullPointerException on null; repeat calls with one activity return the same
     * MineModel instance.
     */
    public static MineModel obtainMineModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
                .get(MineModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Fills title before it is forwarded; left unset it goes on as null.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment frag = (Fragment) Router.build("PHONE_FRAG")
                    .with("title", title)
                    .getFragment(this);
            showFragment(frag, R.id.fl_container);
        }
    }
}
