/*
 * Copies the integer argument "id" into a SendMicroblogFrag's mediaType field when the router
 * injects parameters.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import com.chenenyu.router.template.ParamInjector;

public class SendMicroblogFrag$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object object) {
    SendMicroblogFrag t = ((SendMicroblogFrag) object);
    // When "id" is absent, the field keeps its current value as the default.
    t.mediaType = t.getArguments().getInt("id", t.mediaType);
  }
}
