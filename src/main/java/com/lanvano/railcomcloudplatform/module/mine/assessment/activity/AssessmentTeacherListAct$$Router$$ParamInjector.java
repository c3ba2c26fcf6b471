package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.a.a.d.a_2;

public class AssessmentTeacherListAct$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    AssessmentTeacherListAct substitute = (AssessmentTeacherListAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.listId = bundle.getInt("id", substitute.listId);
  }
}
