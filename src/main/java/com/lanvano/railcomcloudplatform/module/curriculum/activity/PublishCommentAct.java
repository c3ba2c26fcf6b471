/*
 * Hosts the comment-publishing page by building the fragment routed as PublishCommentFrag, passing
 * courseId and courseName as its arguments, and showing it in fl_container. getCurriculumVm gives
 * fragments one CurriculumVm scoped to this host.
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
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 发表评价
 */
public class PublishCommentAct extends BaseActivity {

    String courseId;
    String courseName;

    /**
     * Throws NullPointerException on a null activity; repeat calls with one activity return the
     * same CurriculumVm instance.
     */
    public static CurriculumVm getCurriculumVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(CurriculumVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Only on first creation; after recreation the FragmentManager restores the fragment it
        // already held.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("PublishCommentFrag")
                    .with("courseId", courseId)
                    .with("courseName", courseName)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
