/*
 * Hosts a single video fragment: the injected url and title are passed on under the keys "URL" and
 * "title" to the fragment built from the "VIDEO_FRAG1" route, which is placed in the container
 * layout.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag1;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.mimetor.base.activity.BaseActivity;

/**
 * 视频播放_1
 */
public class VideoActivity1 extends BaseActivity {

    String url;
    String title;

    private VideoFrag1 fragment;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EmptyUtils.isNotEmpty(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Injection has to come before the build below, or null url and title would be forwarded.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            // The fragment field is assigned only on first creation; when there is saved state it
            // stays null.
            fragment = (VideoFrag1) Router.build("VIDEO_FRAG1")
                    .with("URL", url)
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
