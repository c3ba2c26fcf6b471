/*
 * Hosts one courseware fragment in the shared container layout. Router.injectParams fills title
 * and section from the launching intent, and both are then forwarded to the fragment registered
 * under the route CoursewareFrag.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;
import com.mimetor.base.activity.BaseActivity;

/**
 * 课件
 */
public class CoursewareAct extends BaseActivity {

    String title;
    /**
     * Forwarded under the key item_send_microblog_bottom, which the receiving fragment must read
     * under that same key.
     */
    SectionAppList section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // Only on first creation: after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("CoursewareFrag")
                    .with("title", title)
                    .with("item_send_microblog_bottom", section)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
