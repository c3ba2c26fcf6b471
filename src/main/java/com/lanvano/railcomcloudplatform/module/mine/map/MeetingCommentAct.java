package com.lanvano.railcomcloudplatform.module.mine.map;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.a.a.l;
import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

public class MeetingCommentAct extends BaseActivity {
    int conferenceId;

    public static MineModel createViewModel(FragmentActivity activity) {
        g.a(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // injects the router parameters into this activity
        l.a(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) l.a("MeetingCommentFrag")
                    .a("conferenceId", conferenceId).a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }

    }
}
