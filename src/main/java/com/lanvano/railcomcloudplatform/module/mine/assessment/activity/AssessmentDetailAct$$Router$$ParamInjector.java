package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;

public class AssessmentDetailAct$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    AssessmentDetailAct substitute = (AssessmentDetailAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.title = bundle.getString("title", substitute.title);
    substitute.teacherItem = (AssessmentTeacherItem) bundle.getParcelable("res");
    substitute.assessmentId = bundle.getInt("id", substitute.assessmentId);
  }
}
