/*
 * Sets a ZuYuanActivity's appInfo to the Parcelable stored under "res" in its launching intent's
 * extras, cast to StuSecTaskGroupAppInfoRes; unlike getString with a default, an absent key sets
 * it to null.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;

public class ZuYuanActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    ZuYuanActivity t = (ZuYuanActivity) target;
    t.appInfo = (StuSecTaskGroupAppInfoRes) t.getIntent().getExtras().getParcelable("res");
  }
}
