/*
 * Relays six launch parameters into the fragment routed as PUNCH_CARD_FRAG. Router injection fills
 * the fields and the status bar is styled. On first creation each field is forwarded under its own
 * key into fl_container.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

public class PunchCardActivity extends BaseActivity {

    String title;
    /**
     * Sent to the fragment under PUNCH_ACT_ID, and taskId is sent under TASKID; both stay 0 if not
     * injected.
     */
    int punchActId;
    String describe;
    String subtype;
    PunchActivityTitle activityTitle;
    int taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        Router.injectParams(this);
        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        if (savedInstanceState == null) {
            // Field names and bundle keys differ: punchActId becomes PUNCH_ACT_ID and subtype
            // becomes SUBTYPE. The fragment has to read these exact strings.
            Fragment fragment = (Fragment) Router.build("PUNCH_CARD_FRAG")
                    .with("title", title)
                    .with("PUNCH_ACT_ID", punchActId)
                    .with("TASKID", taskId)
                    .with("describe", describe)
                    .with("SUBTYPE", subtype)
                    .with("activityTitle", activityTitle)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
