/*
 * Reads the parcelable list under "LeaveTimeList" from the activity's launch extras into
 * SelectLeaveTimeAct.leaveTimeList; when the key is absent the field is set to null.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SelectLeaveTimeAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SelectLeaveTimeAct act = (SelectLeaveTimeAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.leaveTimeList = bundle.getParcelableArrayList("LeaveTimeList");
  }
}
