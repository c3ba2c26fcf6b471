/*
 * Hosts the sharing screen: status bar styling is applied and Router copies title and id from the
 * Intent. On first creation both are forwarded to SharingFrag inside fl_container. Hosted
 * fragments obtain a shared ExerciseVm via getExerciseVm.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

public class SharingActivity extends BaseActivity {

    String title;
    /**
     * Held as a String, unlike the int ids in the other activities, and sent under the key id.
     */
    String id;

    public static ExerciseVm getExerciseVm(FragmentActivity context) {
        Preconditions.checkNotNull(context);
        return ViewModelProviders.of(context, AppViewModelFactory.getInstance(context.getApplication())).get(ExerciseVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            // Both values may be null if the Intent lacked them, and they are passed as they are.
            Fragment fragment = (Fragment) Router.build("SharingFrag")
                    .with("title", title)
                    .with("id", id)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
