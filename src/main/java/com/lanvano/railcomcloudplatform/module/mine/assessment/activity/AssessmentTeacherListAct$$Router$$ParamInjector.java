/*
 * Reads the "id" extra of the launching intent into AssessmentTeacherListAct.listId, keeping the
 * field's current value when that key is missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class AssessmentTeacherListAct$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    AssessmentTeacherListAct substitute = (AssessmentTeacherListAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.listId = bundle.getInt("id", substitute.listId);
  }
}
