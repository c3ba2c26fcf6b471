/*
 * Hosts the leave approval list and supplies the view model its fragments share. obtainViewModel
 * scopes AskLeaveVm to the given activity through the app factory, so every call for one activity
 * returns the same instance. onCreate adds AskLeaveListFrag only on a fresh start, because after
 * recreation the fragment manager restores it.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class AskLeaveListAct extends BaseActivity {

  public static AskLeaveVm obtainViewModel(FragmentActivity activity) {
    Preconditions.checkNotNull(activity);
    return ViewModelProviders.of(activity,
        AppViewModelFactory.getInstance(activity.getApplication()))
        .get(AskLeaveVm.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    if (savedInstanceState == null) {
      showFragment(AskLeaveListFrag.newInstance(), R.id.fl_container);
    }
  }
}
