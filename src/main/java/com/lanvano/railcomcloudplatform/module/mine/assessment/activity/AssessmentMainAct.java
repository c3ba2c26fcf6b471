/*
 * Hosts the main assessment screen, showing the fragment routed as ASSESSMENT_MAIN_FRAG on first
 * creation without passing it any parameters. Its three static getters each hand out a different
 * list view model type, scoped to the calling activity and created through the app factory.
 * Fragments inside the activity that ask for the same type therefore share one instance, which
 * also survives configuration changes.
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
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm1;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm2;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm3;
import com.mimetor.base.activity.BaseActivity;

public class AssessmentMainAct extends BaseActivity {
    /**
     * Each call for the same activity returns the same AssessmentListVm1; the factory is used only
     * when none exists yet.
     */
    public static AssessmentListVm1 obtainListViewModel1(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        Preconditions.checkNotNull(activity);
        AssessmentListVm1 viewModel =
                ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(AssessmentListVm1.class);
        return viewModel;
    }

    /**
     * Same pattern as the first getter, for an AssessmentListVm2 kept apart from the other two.
     */
    public static AssessmentListVm2 obtainListViewModel2(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        Preconditions.checkNotNull(activity);
        AssessmentListVm2 viewModel =
                ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(AssessmentListVm2.class);
        return viewModel;
    }

    /**
     * Same pattern again, for AssessmentListVm3.
     */
    public static AssessmentListVm3 obtainListViewModel3(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        Preconditions.checkNotNull(activity);
        AssessmentListVm3 viewModel =
                ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(AssessmentListVm3.class);
        return viewModel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);

        // Only on a fresh start; on restore the framework re-creates the fragment shown before,
        // and building another here would add a second one.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ASSESSMENT_MAIN_FRAG")
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }


    }
}
