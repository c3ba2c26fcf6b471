/*
 * Hosts the summary page: builds the fragment routed as SUMMARY_FRAG with title, guanKaItem (key
 * "res") and type, and shows it in fl_container. getSummaryVm gives fragments one SummaryVm scoped
 * to this host.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.SummaryVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 小结（1 填写 / 2 查看）
 */
public class SummaryActivity extends BaseActivity {

    String title;
    GuanKaItem guanKaItem;
    /**
     * Forwarded as an int under "type"; if never filled it stays 0, which is neither of the two
     * modes listed above.
     */
    int type;

    /**
     * Throws NullPointerException on null; repeat calls with one activity return the same
     * SummaryVm.
     */
    public static SummaryVm getSummaryVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(SummaryVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("SUMMARY_FRAG")
                    .with("title", title)
                    .with("res", guanKaItem)
                    .with("type", type)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
