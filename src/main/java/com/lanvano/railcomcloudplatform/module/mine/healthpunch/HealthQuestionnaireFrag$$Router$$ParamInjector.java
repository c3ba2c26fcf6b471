/*
 * Copies the "Time" and "code_result" strings from the fragment arguments into
 * HealthQuestionnaireFrag's time and codeResult fields; a key that is absent keeps that field's
 * current value.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class HealthQuestionnaireFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    HealthQuestionnaireFrag fragment = (HealthQuestionnaireFrag) target;
    Bundle bundle = fragment.getArguments();
    fragment.time = bundle.getString("Time", fragment.time);
    fragment.codeResult = bundle.getString("code_result", fragment.codeResult);
  }
}
