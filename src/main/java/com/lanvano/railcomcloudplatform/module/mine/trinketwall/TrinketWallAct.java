/*
 * Hosts the trinket wall screen. Router.injectParams fills trinketId from the route parameters,
 * and on first creation the activity adds the fragment routed as "TrinketWallFrag", passing that
 * id under the key "id". The static helper gives fragments the activity-scoped MineModel.
 */
package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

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

public class TrinketWallAct extends BaseActivity {

    /**
     * Filled by Router.injectParams, not in code here.
     */
    String trinketId;
    public static MineModel obtainMineModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before the fragment is built, or a null id would be forwarded.
        Router.injectParams(this);
        // When the activity is recreated, the fragment manager restores the fragment instead of
        // adding a duplicate.
        if (savedInstanceState == null) {
            Fragment selectWorkModelsFrag = (Fragment) Router.build("TrinketWallFrag").with("id", trinketId).getFragment(this);

            showFragment(selectWorkModelsFrag, R.id.fl_container);
        }
    }
}
