package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;
import com.mimetor.base.activity.BaseActivity;

/**
 * 组员中查看组员
 */
public class ZuYuanActivity extends BaseActivity {

    StuSecTaskGroupAppInfoRes appInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        l.a(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) l.a("ZU_YUAN_FRAG")
                    .a("res", appInfo)
                    .a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
