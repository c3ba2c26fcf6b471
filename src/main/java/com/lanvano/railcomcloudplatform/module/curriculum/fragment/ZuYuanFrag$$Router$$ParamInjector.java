/*
 * Copies the Parcelable stored under the key "res" in a ZuYuanFrag's arguments into its groupInfo
 * field; the target must be a ZuYuanFrag whose arguments are set.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.response.StuSecTaskGroupAppInfoRes;

public class ZuYuanFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
     ZuYuanFrag frag = (ZuYuanFrag) target;
    frag.groupInfo = (StuSecTaskGroupAppInfoRes) frag.getArguments().getParcelable("res");
  }
}
