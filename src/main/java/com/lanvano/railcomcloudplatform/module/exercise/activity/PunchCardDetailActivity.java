/*
 * Opens the punch detail fragment (PUNCH_CARD_DETAIL_FRAG) with the injected punchActId and
 * isSuccess, after applying status bar styling. A rotation reuses the restored fragment instead of
 * building another.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

//打卡详情
public class PunchCardDetailActivity extends BaseActivity {

    int punchActId;
    /**
     * This is an int flag, not a boolean. It is forwarded as IS_SUCCESS and is 0 when not
     * injected.
     */
    int isSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("PUNCH_CARD_DETAIL_FRAG")
                    .with("IS_SUCCESS", isSuccess)
                    .with("PUNCH_ACT_ID", punchActId)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
