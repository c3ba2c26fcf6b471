/*
 * Hosts the leave-detail page: builds the fragment routed as AskLeavedetailsFrag with leaveId and
 * title as arguments and shows it in fl_container. obtainViewModel gives hosted fragments one
 * AskLeaveVm per activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

//请假详情
public class AskLeavedetailsAct extends BaseActivity {

  String leaveId;
  String title;

  /**
   * Throws NullPointerException on null; AskLeaveVm comes from this package, and repeat calls with
   * one activity return the same instance.
   */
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
    Router.injectParams(this);
    // First creation only; a recreated activity keeps its restored fragment.
    if (savedInstanceState == null) {
      showFragment((Fragment) Router.build("AskLeavedetailsFrag")
          .with("leaveId", leaveId)
          .with("title", title)
          .getFragment(this), R.id.fl_container);
    }
  }
}
