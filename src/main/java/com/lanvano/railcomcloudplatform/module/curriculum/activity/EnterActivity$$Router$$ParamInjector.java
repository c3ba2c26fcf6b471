/*
 * Fills an EnterActivity's courseId, sectionId and title from its intent extras as strings. Any
 * absent key keeps the field's existing value, and an intent without extras leaves all three
 * untouched.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class EnterActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    EnterActivity t = (EnterActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.courseId = bundle.getString("courseId", t.courseId);
    t.sectionId = bundle.getString("sectionId", t.sectionId);
    t.title = bundle.getString("title", t.title);
  }
}
