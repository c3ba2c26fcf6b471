/*
 * Copies the launching intent's extras into an AssessmentDetailAct's fields: the title, the
 * teacher item stored under "res" and the assessment id.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;

public class AssessmentDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    AssessmentDetailAct substitute = (AssessmentDetailAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    // The string and int reads keep the field's current value when their key is absent, while the
    // parcelable read has no such fallback.
    substitute.title = bundle.getString("title", substitute.title);
    substitute.teacherItem = (AssessmentTeacherItem) bundle.getParcelable("res");
    substitute.assessmentId = bundle.getInt("id", substitute.assessmentId);
  }
}
