/*
 * Hosts a fragment for showing a web page, passing the injected url and title under "URL" and
 * "title" to the fragment built from the "WebHtmlFrag" route.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

/**
 * 显示HTML页面
 */
public class WebHtmlAct extends BaseActivity {

    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // A fragment is built only on first creation; on recreation no new one is added here.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("WebHtmlFrag")
                    .with("URL", url)
                    .with("title", title)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
