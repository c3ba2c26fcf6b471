package com.lanvano.railcomcloudplatform.module.mine.message.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.a.a.l;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogCommentVm;
import com.mimetor.base.activity.BaseActivity;

public class MicroblogCommentActivity extends BaseActivity {

    MicroblogCommentMsgItem item;

    public static MicroblogCommentVm obtainViewModel(FragmentActivity activity) {
        // null check of the activity
        com.google.c.b.a_2.a(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MicroblogCommentVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // injects the route parameters into this activity
        l.a(this);

        if (savedInstanceState == null) {

            Fragment frag = (Fragment) l.a("MICROBLOG_COMMENT_FRAG").a("item_send_microblog_bottom", item)
                    .a((Object) this);

            showFragment(frag, R.id.fl_container);
        }
    }
}
