package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.a.a.d.a_2;

public class HealthQuestionnaireAct$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    HealthQuestionnaireAct act = (HealthQuestionnaireAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.time = bundle.getString("Time", act.time);
    act.codeResult = bundle.getString("code_result", act.codeResult);
  }
}
