/*
 * Shows the user's punch-card fragment (MY_PUNCH_CARD_FRAG) in a container, forwarding the title
 * that Router injects from the launching Intent.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;

//我的打卡
public class MyPunchCardActivity extends BaseActivity {

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        Router.injectParams(this);
        // Runs only on first creation; after a restart the restored fragment is reused instead of
        // adding a second one.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("MY_PUNCH_CARD_FRAG")
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }

    }

}
