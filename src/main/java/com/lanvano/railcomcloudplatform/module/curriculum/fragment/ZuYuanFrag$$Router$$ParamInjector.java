package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;

public class ZuYuanFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
     ZuYuanFrag frag = (ZuYuanFrag) target;
    frag.groupInfo = (StuSecTaskGroupAppInfoRes) frag.getArguments().getParcelable("res");
  }
}
