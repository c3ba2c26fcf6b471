/*
 * Hosts the page built from the fragment routed as SHOUHUO_FRAG and shows it in fl_container,
 * forwarding guanKaItem under the key "res", title under "title" and subtype under "SUBTYPE".
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.mimetor.base.activity.BaseActivity;

/**
 * 收获
 */
public class ShouHuoActivity extends BaseActivity {

    GuanKaItem guanKaItem;
    String title;
    String subtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must come before the route build, since the three fields it fills are read there; any
        // left unset go on as null.
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("SHOUHUO_FRAG")
                    .with("res", guanKaItem)
                    .with("title", title)
                    .with("SUBTYPE", subtype)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
