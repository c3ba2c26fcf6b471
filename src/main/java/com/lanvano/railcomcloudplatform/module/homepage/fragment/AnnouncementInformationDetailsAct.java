/*
 * Hosts the notice details screen: it receives the notice item and heading through the router,
 * then, on first creation only, builds the details fragment with those same two values and shows
 * it in the container. On recreation the saved state is non-null, so no second fragment is added.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;
import com.mimetor.base.activity.BaseActivity;

public class AnnouncementInformationDetailsAct extends BaseActivity {

    String title;

    NoticeItem item;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Router.injectParams(this);
        if (null == savedInstanceState) {
            Fragment f = (Fragment) Router.build("AnnouncementInformationDetailsFrag")
                    .with("item_send_microblog_bottom",item)
                    .with("title",title)
                    .getFragment(this);
            showFragment(f, R.id.fl_container);
        }

    }
}
