/*
 * Fills an OnLineAnswerActivity's courseId, sectionId and groupId as ints. If an extra was stored
 * as a String, getInt returns the field's current value rather than converting it.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class OnLineAnswerActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    OnLineAnswerActivity t = (OnLineAnswerActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.courseId = bundle.getInt("courseId", t.courseId);
    t.sectionId = bundle.getInt("sectionId", t.sectionId);
    t.groupId = bundle.getInt("GROUPID", t.groupId);
  }
}
