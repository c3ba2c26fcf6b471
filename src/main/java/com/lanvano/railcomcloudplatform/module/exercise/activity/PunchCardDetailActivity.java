package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.a.a.l;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

//打卡详情
public class PunchCardDetailActivity extends BaseActivity {

    int punchActId;
    int isSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);
        l.a(this);
        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) l.a("PUNCH_CARD_DETAIL_FRAG")
                    .a("IS_SUCCESS", isSuccess)
                    .a("PUNCH_ACT_ID", punchActId)
                    .a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
