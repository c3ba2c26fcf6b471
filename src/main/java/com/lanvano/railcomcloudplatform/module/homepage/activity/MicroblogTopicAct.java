/*
 * Shows the "MICROBLOG_FRAG1" fragment in the container layout and passes it the injected type and
 * topic item under the "type" and "res" keys.
 */
package com.lanvano.railcomcloudplatform.module.homepage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;
import com.mimetor.base.activity.BaseActivity;

/**
 * 微博话题列表
 * */
public class MicroblogTopicAct extends BaseActivity {

    int type;
    WbTopicItem topicItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        // The fragment is built only on first creation. After recreation the system restores saved
        // fragments, so building another here would add a second copy.
        if (null == savedInstanceState) {
            Fragment fragment = (Fragment) Router.build("MICROBLOG_FRAG1")
                    .with("type", type)
                    .with("res", topicItem)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }

}
