package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;

public class ZuYuanActivity$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    ZuYuanActivity t = (ZuYuanActivity) target;
    t.appInfo = (StuSecTaskGroupAppInfoRes) t.getIntent().getExtras().getParcelable("res");
  }
}
