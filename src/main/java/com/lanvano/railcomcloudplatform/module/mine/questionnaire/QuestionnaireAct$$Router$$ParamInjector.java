package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireAct$$Router$$ParamInjector implements a_2 {

  @Override public void a(Object target) {
      QuestionnaireAct t = (QuestionnaireAct) target;
      Bundle bundle = t.getIntent().getExtras();
      t.id = bundle.getInt("id", t.id);
      t.type = bundle.getString("type", t.type);
  }
}
