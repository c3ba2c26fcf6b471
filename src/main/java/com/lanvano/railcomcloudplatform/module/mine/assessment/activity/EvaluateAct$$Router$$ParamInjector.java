package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.a.a.d.a_2;

public class EvaluateAct$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    EvaluateAct substitute = (EvaluateAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.message = bundle.getString("MESSAGE", substitute.message);
  }
}
