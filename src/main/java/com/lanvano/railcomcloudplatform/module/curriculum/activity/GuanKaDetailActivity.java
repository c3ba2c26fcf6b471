/*
 * Shows one level's details. Router.injectParams fills groupId, taskId, title and type from the
 * intent; the fragment then receives them under its own keys. getGuanKaDetailVm provides one
 * GuanKaDetailVm per hosting activity for the fragments inside it.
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
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaDetailVm;
import com.mimetor.base.activity.BaseActivity;

/**
 * 关卡详情
 */
public class GuanKaDetailActivity extends BaseActivity {

    int groupId;
    int taskId;
    String title;
    int type;

    /**
     * checkNotNull rejects a null activity before the ViewModel lookup is attempted.
     */
    public static GuanKaDetailVm getGuanKaDetailVm(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(GuanKaDetailVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            // The keys differ from the field names: groupId travels as GROUPID, taskId as TASKID
            // and type as type2, and the fragment must read exactly these keys.
            Fragment fragment = (Fragment) Router.build("GUAN_KA_DETAIL_FRAG")
                    .with("GROUPID", groupId)
                    .with("TASKID", taskId)
                    .with("title", title)
                    .with("type2", type)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
