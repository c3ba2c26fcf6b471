/*
 * Hosts the person page: it reads the "id" and "title" extras into personId and pageTitle, then
 * builds the "PERSON_FRAG" fragment through the router with those same values and shows it in the
 * container. obtainViewModel hands out one PersonVm per activity, so the hosted fragment shares
 * it.
 */
package com.lanvano.railcomcloudplatform.module.mine.person.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.person.vm.PersonVm;
import com.mimetor.base.activity.BaseActivity;

public class PersonActivity extends BaseActivity {
    /**
     * ViewModelProviders keeps one PersonVm per activity, so every caller passing the same
     * activity gets the same instance.
     */
    public static PersonVm obtainViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(PersonVm.class);
    }
    String personId;
    String pageTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built below, or null values would be passed on as "id"
        // and "title".
        Router.injectParams(this);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("PERSON_FRAG")
                    .with("id", personId)
                    .with("title", pageTitle)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }

}
