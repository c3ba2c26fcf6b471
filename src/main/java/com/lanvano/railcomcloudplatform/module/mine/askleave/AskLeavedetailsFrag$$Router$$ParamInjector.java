/*
 * Copies the "leaveId" and "title" entries of the fragment's arguments into AskLeavedetailsFrag,
 * which asks for this through Router.injectParams before it reads either field; a key that is
 * absent leaves the field unchanged.
 */
package com.lanvano.railcomcloudplatform.module.mine.askleave;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AskLeavedetailsFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    AskLeavedetailsFrag fragment = (AskLeavedetailsFrag) target;
    Bundle bundle = fragment.getArguments();
    fragment.leaveId = bundle.getString("leaveId", fragment.leaveId);
    fragment.title = bundle.getString("title", fragment.title);
  }
}
