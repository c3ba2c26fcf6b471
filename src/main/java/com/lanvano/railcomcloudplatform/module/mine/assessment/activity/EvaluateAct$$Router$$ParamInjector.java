/*
 * Copies the "MESSAGE" string extra of the launching intent into EvaluateAct.message, leaving the
 * field unchanged when that key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class EvaluateAct$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    EvaluateAct substitute = (EvaluateAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.message = bundle.getString("MESSAGE", substitute.message);
  }
}
