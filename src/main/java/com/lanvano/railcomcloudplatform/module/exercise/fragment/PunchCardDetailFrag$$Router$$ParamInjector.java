package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class PunchCardDetailFrag$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    PunchCardDetailFrag t = PunchCardDetailFrag.class.cast(target);
    Bundle bundle = t.getArguments();
    t.punchActId = bundle.getInt("PUNCH_ACT_ID", t.punchActId);
    t.isSuccess = bundle.getInt("IS_SUCCESS", t.isSuccess);
  }
}
