/*
 * Shows the fragment routed as EVALUATE_FRAG on first creation, handing it message under the key
 * MESSAGE; an unset message is passed as null.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class EvaluateAct extends BaseActivity {

    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must come before the build, which reads message.
        Router.injectParams(this);

        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("EVALUATE_FRAG")
                    .with("MESSAGE", message)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
