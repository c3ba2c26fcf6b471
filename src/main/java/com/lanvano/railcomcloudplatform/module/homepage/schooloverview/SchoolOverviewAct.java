/*
 * Hosts the school overview screen. The activity inflates a container layout and places one
 * SchoolOverviewFrag in it. Its static helper gives fragments the activity-scoped HomePageVm.
 */
package com.lanvano.railcomcloudplatform.module.homepage.schooloverview;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.activity.BaseActivity;

public class SchoolOverviewAct extends BaseActivity {

    /**
     * The ViewModel is scoped to the activity, so every fragment that passes this activity gets
     * the same HomePageVm instance.
     */
    public static HomePageVm obtainHomePageVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders
                .of(
                        activity,
                        AppViewModelFactory.getInstance(activity.getApplication()))
                .get(HomePageVm.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (null == savedInstanceState) {
            showFragment(SchoolOverviewFrag.newInstance(), R.id.fl_container);
        }
    }
}
