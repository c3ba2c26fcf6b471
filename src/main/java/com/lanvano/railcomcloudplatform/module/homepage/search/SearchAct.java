/*
 * Hosts the course search screen. It reads the search keyword from its intent, builds the routed
 * search fragment with that keyword and shows it in its container. The static helper gives that
 * fragment the activity-scoped CurriculumVm.
 */
package com.lanvano.railcomcloudplatform.module.homepage.search;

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

public class SearchAct extends BaseActivity {

    /**
     * 从 Activity 获取 {@link CurriculumVm} 的实例
     */
    public static CurriculumVm obtainCurriculumVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders
                .of(
                        activity,
                        AppViewModelFactory.getInstance(activity.getApplication()))
                .get(CurriculumVm.class);
    }

    /**
     * Filled by Router.injectParams from the "content" extra. It is package-private so the
     * generated injector in this package can assign it.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, because keyword is forwarded to the fragment
        // under the same "content" key.
        Router.injectParams(this);

        if (null == savedInstanceState) {
            Fragment searchFrag = (Fragment) Router.build("Searchfrag")
                    .with("content",keyword)
                    .getFragment(this);
            showFragment(searchFrag,R.id.fl_container);
        }
    }
}
