package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireAnswerAct$$Router$$ParamInjector implements a_2 {

  @Override public void a(Object target) {
      QuestionnaireAnswerAct t = (QuestionnaireAnswerAct) target;
      Bundle bundle = t.getIntent().getExtras();
      t.title = bundle.getString("title", t.title);
      t.id = bundle.getInt("id", t.id);
      t.type = bundle.getString("type", t.type);
      t.teacherId = bundle.getInt("TEACHER_ID", t.teacherId);
  }
}
