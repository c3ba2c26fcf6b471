/*
 * Hosts the ranking detail page: builds the fragment routed as RANKING_DETAIL_FRAG with title as
 * its only argument and shows it in fl_container. obtainRankingDetailVm gives hosted fragments one
 * RankingDetailVm per activity.
 */
package com.lanvano.railcomcloudplatform.module.ranking.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.ranking.vm.RankingDetailVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 榜单详情（参数 title：德育总榜 / 分享榜 / 集卡榜 / 打卡榜 / 积分榜）
 */
public class RankingDetailActivity extends BaseActivity {

    /**
     * The only parameter; it is passed on unchanged, with no check on its value here.
     */
    String title;

    /**
     * Throws NullPointerException on null; repeat calls with one activity return the same
     * instance.
     */
    public static RankingDetailVm obtainRankingDetailVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(RankingDetailVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("RANKING_DETAIL_FRAG")
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
