/*
 * Shows the "COURSE_TYPE_FRAG" fragment in the container layout on first creation, without passing
 * it any arguments.
 */
package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class CourseTypeAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // A non-null savedInstanceState means the activity is being recreated and its fragments
        // are restored, so nothing new is built.
        if (null == savedInstanceState) {
            Fragment fragment = (Fragment) Router.build("COURSE_TYPE_FRAG").getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }

}
