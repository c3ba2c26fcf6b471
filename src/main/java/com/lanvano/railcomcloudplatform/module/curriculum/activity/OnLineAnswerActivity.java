/*
 * Hosts the online-answer screen. courseId, sectionId and groupId are injected from the intent as
 * ints and forwarded to ON_LINE_ANSWER_FRAG inside fl_container. getOnLineAnswerVm gives that
 * fragment one OnLineAnswerVm tied to this activity.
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
import com.lanvano.railcomcloudplatform.module.curriculum.vm.OnLineAnswerVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 在线答题
 */
public class OnLineAnswerActivity extends BaseActivity {

    /**
     * These ids are ints here, while the other curriculum activities carry courseId and sectionId
     * as Strings, so callers must put int extras.
     */
    int courseId;
    int sectionId;
    int groupId;

    public static OnLineAnswerVm getOnLineAnswerVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // Repeated calls with the same activity return the same OnLineAnswerVm instance.
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(OnLineAnswerVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            // groupId travels under the key GROUPID, while the other two keep their field names.
            Fragment fragment = (Fragment) Router.build("ON_LINE_ANSWER_FRAG")
                    .with("courseId", courseId)
                    .with("sectionId", sectionId)
                    .with("GROUPID", groupId)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
