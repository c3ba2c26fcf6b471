/*
 * Hosts the challenge-level or help-task screen. Injected extras (a GuanKaItem, title, content and
 * helpId) are forwarded to HELP_TASK_FRAG, which is shown in fl_container only on first creation.
 * getHelpTaskVm returns the HelpTaskVm shared by fragments of the same activity.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.HelpTaskVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 挑战关卡 / 求助任务
 */
public class HelpTaskActivity extends BaseActivity {

    /**
     * Sent to the fragment under the key res, not under a key matching this field's name.
     */
    GuanKaItem guanKaItem;
    String title;
    String content;
    /**
     * Sent as HELPID; if the extra is absent, the field keeps its default of 0.
     */
    int helpId;

    public static HelpTaskVm getHelpTaskVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        // The ViewModel outlives configuration changes of this activity, so state kept in it
        // survives rotation.
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(HelpTaskVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("HELP_TASK_FRAG")
                    .with("res", guanKaItem)
                    .with("title", title)
                    .with("content", content)
                    .with("HELPID", helpId)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
