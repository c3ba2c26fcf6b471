/*
 * Shows the "Excellencefrag" fragment in the container layout and forwards the title and course
 * type id as "title" and "COURSE_TYPE_ID". obtainViewModel lets hosted fragments fetch a
 * HomePageVm scoped to this activity.
 */
package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.mimetor.base.activity.BaseActivity;

public class ExcellenceAct  extends BaseActivity {

    String title;
    /**
     * This is forwarded as an int, so if nothing sets it, the fragment receives 0.
     */
    int courseTypeId;

    /**
     * A null activity fails early with NullPointerException. Repeated calls with the same activity
     * return one shared HomePageVm built by AppViewModelFactory.
     */
    public static HomePageVm obtainViewModel(FragmentActivity fragmentActivity) {
        Preconditions.checkNotNull(fragmentActivity);
        return ViewModelProviders.of(fragmentActivity, AppViewModelFactory.getInstance(fragmentActivity.getApplication())).get(HomePageVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (null == savedInstanceState) {
            Fragment fragment = (Fragment) Router.build("Excellencefrag").with("title", title).with("COURSE_TYPE_ID", courseTypeId).getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
