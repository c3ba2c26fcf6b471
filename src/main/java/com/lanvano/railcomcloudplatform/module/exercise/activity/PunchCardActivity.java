package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.a.a.l;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

public class PunchCardActivity extends BaseActivity {

    String title;
    int punchActId;
    String describe;
    String subtype;
    PunchActivityTitle activityTitle;
    int taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        l.a(this);
        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) l.a("PUNCH_CARD_FRAG")
                    .a("title", title)
                    .a("PUNCH_ACT_ID", punchActId)
                    .a("TASKID", taskId)
                    .a("describe", describe)
                    .a("SUBTYPE", subtype)
                    .a("activityTitle", activityTitle)
                    .a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
