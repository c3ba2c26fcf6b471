package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireAnswerFrag$$Router$$ParamInjector implements a_2 {

  @Override public void a(Object target) {
      QuestionnaireAnswerFrag t = (QuestionnaireAnswerFrag) target;
      Bundle bundle = t.getArguments();
      t.title = bundle.getString("title", t.title);
      t.type = bundle.getString("type", t.type);
      t.id = bundle.getInt("id", t.id);
      t.teacherId = bundle.getInt("TEACHER_ID", t.teacherId);
  }
}
