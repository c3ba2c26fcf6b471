/*
 * Copies the punch activity id and success flag from PunchCardDetailFrag's argument Bundle into
 * its fields, each keeping its current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PunchCardDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    PunchCardDetailFrag t = PunchCardDetailFrag.class.cast(target);
    Bundle bundle = t.getArguments();
    t.punchActId = bundle.getInt("PUNCH_ACT_ID", t.punchActId);
    t.isSuccess = bundle.getInt("IS_SUCCESS", t.isSuccess);
  }
}
