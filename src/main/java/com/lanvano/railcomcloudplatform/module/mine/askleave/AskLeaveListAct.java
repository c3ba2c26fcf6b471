/*
 * Hosts the leave list screen and supplies the leave view model to its tabs. On first creation it
 * places AskLeaveListFrag in the container. After recreation the saved state restores the
 * fragment, so it is not added a second time.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.activity.BaseActivity;

public class AskLeaveListAct extends BaseActivity {

  // 每个状态页（Fragment）各有一份，免得同时刷新时拿到别页的请假
  public static AskLeaveVm obtainViewModel(Fragment fragment) {
    // The view model is scoped to the given fragment and created by the app factory built from the
    // activity's Application.
    Preconditions.checkNotNull(fragment);
    return ViewModelProviders.of(fragment,
        AppViewModelFactory.getInstance(fragment.requireActivity().getApplication()))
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
