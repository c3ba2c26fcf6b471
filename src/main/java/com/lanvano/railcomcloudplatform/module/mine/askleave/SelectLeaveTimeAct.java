/*
 * Hosts the leave-time picker, forwarding leaveTimeList to the fragment routed as
 * SelectLeaveTimeFrag and showing it in fl_container.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.response.LeaveTimeListRes;
import com.mimetor.base.activity.BaseActivity;

import java.util.ArrayList;

//选择请假时间：结果码 1，带回选中的学时 ClassHourApp 和含选中状态的时间表 classtime
public class SelectLeaveTimeAct extends BaseActivity {

  ArrayList<LeaveTimeListRes> leaveTimeList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    Router.injectParams(this);
    if (savedInstanceState == null) {
      // The list goes under the key "LeaveTimeList", capitalised unlike the field, and the
      // fragment is built only on first creation; a recreated activity keeps its restored one.
      showFragment((Fragment) Router.build("SelectLeaveTimeFrag")
          .with("LeaveTimeList", leaveTimeList)
          .getFragment(this), R.id.fl_container);
    }
  }
}
