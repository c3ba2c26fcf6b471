/*
 * Opens the level-entry screen. Intent extras are injected into courseId, sectionId and title,
 * then passed unchanged to the ENTER_FRAG fragment shown in fl_container.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

/**
 * 进入闯关
 */
public class EnterActivity extends BaseActivity {

    String courseId;
    String sectionId;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Skipped on recreation so the restored fragment is not joined by a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("ENTER_FRAG")
                    .with("courseId", courseId)
                    .with("sectionId", sectionId)
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
