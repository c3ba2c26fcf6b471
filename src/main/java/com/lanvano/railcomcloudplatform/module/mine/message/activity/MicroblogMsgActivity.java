/*
 * Hosts the microblog message screen and hands out the comment-list and praise-list view models
 * that the screen's pages use. On a first launch it shows the routed container fragment. Both
 * obtain methods scope their view model to the passed activity, so every page under one activity
 * shares the same instance of each.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgCommentListVm;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgPraiseListVm;
import com.mimetor.base.activity.BaseActivity;
import com.google.common.base.Preconditions;

public class MicroblogMsgActivity extends BaseActivity {

    public static MicroblogMsgCommentListVm obtainCommentListVm(FragmentActivity activity) {
        // null check of the activity
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MicroblogMsgCommentListVm.class);
    }

    /**
     * Used by the praise list page; the comment list page calls the method above.
     */
    public static MicroblogMsgPraiseListVm obtainPraiseListVm(FragmentActivity activity) {
        // null check of the activity
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MicroblogMsgPraiseListVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // A recreated activity already has the fragment restored in the container, so building it
        // again would add a second copy.
        if (savedInstanceState == null) {

            Fragment frag = (Fragment) Router.build("MICROBLOG_MSG_FRAG").getFragment(this);
            showFragment(frag, R.id.fl_container);
        }
    }
}
