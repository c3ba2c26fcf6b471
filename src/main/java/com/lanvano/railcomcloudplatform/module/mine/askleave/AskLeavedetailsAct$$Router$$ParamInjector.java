/*
 * Copies the "leaveId" and "title" strings from the activity's launch extras into
 * AskLeavedetailsAct; a key that is absent leaves that field at its current value.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AskLeavedetailsAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    AskLeavedetailsAct act = (AskLeavedetailsAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.leaveId = bundle.getString("leaveId", act.leaveId);
    act.title = bundle.getString("title", act.title);
  }
}
