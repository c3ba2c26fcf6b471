/*
 * Hosts the teacher list for one assessment list. It forwards listId to the fragment routed as
 * ASSESSMENT_TEACHER_LIST_FRAG under the key "id". It also exposes one AssessmentTeacherListVm per
 * activity for that fragment to share.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentTeacherListVm;
import com.mimetor.base.activity.BaseActivity;

public class AssessmentTeacherListAct extends BaseActivity {
    public static AssessmentTeacherListVm obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        Preconditions.checkNotNull(activity);
        AssessmentTeacherListVm viewModel =
                ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(AssessmentTeacherListVm.class);
        return viewModel;
    }

    /**
     * Stays 0 if injectParams does not set it, and 0 is then passed on as the id.
     */
    int listId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        // Build only on first creation; a restored activity gets its earlier fragment back from
        // the framework.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ASSESSMENT_TEACHER_LIST_FRAG")
                    .with("id", listId)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
