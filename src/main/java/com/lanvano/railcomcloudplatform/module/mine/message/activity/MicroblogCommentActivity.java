/*
 * Opens one comment message item in its own screen and supplies the view model its fragment uses.
 * onCreate fills item from the route parameters. Only on a first launch does it build the routed
 * fragment with item attached and show it; after recreation the restored fragment is kept.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogCommentVm;
import com.mimetor.base.activity.BaseActivity;
import com.google.common.base.Preconditions;

public class MicroblogCommentActivity extends BaseActivity {

    MicroblogCommentMsgItem item;

    /**
     * Scopes the view model to the given activity, so every caller passing the same activity
     * shares one instance.
     */
    public static MicroblogCommentVm obtainViewModel(FragmentActivity activity) {
        // null check of the activity
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MicroblogCommentVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        // injects the route parameters into this activity
        Router.injectParams(this);

        if (savedInstanceState == null) {

            // item is passed along as it stands, so it reaches the fragment as null if injection
            // left it unset.
            Fragment frag = (Fragment) Router.build("MICROBLOG_COMMENT_FRAG").with("item_send_microblog_bottom", item)
                    .getFragment(this);

            showFragment(frag, R.id.fl_container);
        }
    }
}
