/*
 * Hosts one fragment for viewing group members, passing the injected group info object under the
 * key "res" to the fragment built from the "ZU_YUAN_FRAG" route.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.mimetor.base.activity.BaseActivity;

/**
 * 组员中查看组员
 */
public class ZuYuanActivity extends BaseActivity {

    StuSecTaskGroupAppInfoRes appInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Fills appInfo before it is forwarded; the fragment is built only when there is no saved
        // state.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ZU_YUAN_FRAG")
                    .with("res", appInfo)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
