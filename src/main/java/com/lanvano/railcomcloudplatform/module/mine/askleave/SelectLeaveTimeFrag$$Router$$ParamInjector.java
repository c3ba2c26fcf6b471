/*
 * Loads the "LeaveTimeList" parcelable list from the fragment arguments into
 * SelectLeaveTimeFrag.leaveTimeList; a missing key gives null, which the fragment replaces with an
 * empty list.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SelectLeaveTimeFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SelectLeaveTimeFrag fragment = (SelectLeaveTimeFrag) target;
    Bundle bundle = fragment.getArguments();
    fragment.leaveTimeList = bundle.getParcelableArrayList("LeaveTimeList");
  }
}
