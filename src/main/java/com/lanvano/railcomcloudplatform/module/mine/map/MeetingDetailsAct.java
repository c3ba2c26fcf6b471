/*
 * Hosts the meeting detail screen: the router's injector fills conferenceId and type from the
 * intent, then the routed MeetingDetailsFrag is built with the same two values and placed in the
 * container. obtainModel gives fragments the MineModel scoped to their activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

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
 * 会议详情：type 为 "1" 时从研学地图打开（当前会议），"2" 时从历史会议打开
 */
public class MeetingDetailsAct extends BaseActivity {
    String conferenceId;
    String type;

    public static MineModel obtainModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, because both fields stay null until injected.
        Router.injectParams(this);
        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("MeetingDetailsFrag")
                    .with("conferenceId", conferenceId)
                    .with("type", type)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
