/*
 * Hosts the sign-up flow. On first creation it places the fragment routed as SingUpFrag into its
 * container. Its static helper is also used by the sign-up history fragment to reach MineModel.
 */
package com.lanvano.railcomcloudplatform.module.mine.singup;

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

public class SingUpAct extends BaseActivity {

  /**
   * Fetches MineModel from the given activity's ViewModel store through the app-wide factory, so
   * fragments under one activity share a single model.
   */
  public static MineModel obtainMineModel(FragmentActivity activity) {

    Preconditions.checkNotNull(activity);
    return ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication()))
        .get(MineModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    // This is null only on first creation; otherwise the restored fragment is already in the
    // container.
    if (savedInstanceState == null) {
      Fragment frag = (Fragment) Router.build("SingUpFrag").getFragment(this);
      showFragment(frag, R.id.fl_container);
    }
  }
}
