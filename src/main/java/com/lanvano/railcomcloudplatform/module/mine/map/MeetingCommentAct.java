/*
 * Shows a meeting-comment screen: it inflates a container layout, has the router fill conferenceId
 * from the launch parameters, then puts the fragment routed as MeetingCommentFrag, carrying that
 * id, into the container.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

public class MeetingCommentAct extends BaseActivity {
    /**
     * Set by Router.injectParams in onCreate; holds 0 until then.
     */
    int conferenceId;

    /**
     * Activity-scoped, so fragments of one activity share a MineModel; null activity throws
     * NullPointerException.
     */
    public static MineModel createViewModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // injects the router parameters into this activity
        Router.injectParams(this);
        // Runs after injection so conferenceId is set; skipped on recreation, when the restored
        // fragment is reused rather than added twice.
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("MeetingCommentFrag")
                    .with("conferenceId", conferenceId).getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }

    }
}
