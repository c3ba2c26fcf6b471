/*
 * Hosts the level (GuanKa) screen. Router.injectParams fills the three fields through the matching
 * param injector, and the values are then forwarded to GUAN_KA_FRAG in fl_container. getGuanKaVm
 * lets that fragment and its children reach one GuanKaVm bound to this activity.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 闯关
 */
public class GuanKaActivity extends BaseActivity {

    /**
     * Package-private so the injector class in this package can assign these fields directly.
     */
    String courseId;
    String sectionId;
    String title;

    public static GuanKaVm getGuanKaVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // Uses the application-wide AppViewModelFactory; repeated calls with the same activity
        // return the same GuanKaVm.
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(GuanKaVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // A non-null savedInstanceState means the fragment is being restored, so no new one is
        // created.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("GUAN_KA_FRAG")
                    .with("courseId", courseId)
                    .with("sectionId", sectionId)
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
