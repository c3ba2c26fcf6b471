/*
 * Copies the "Time" and "code_result" extras of the launching intent into the activity's time and
 * codeResult fields; a missing key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class HealthQuestionnaireAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    HealthQuestionnaireAct act = (HealthQuestionnaireAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.time = bundle.getString("Time", act.time);
    act.codeResult = bundle.getString("code_result", act.codeResult);
  }
}
