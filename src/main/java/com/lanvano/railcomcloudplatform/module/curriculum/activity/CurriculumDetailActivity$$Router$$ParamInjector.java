/*
 * Fills a CurriculumDetailActivity's courseId, type and banClickName from its intent extras. Each
 * read passes the field's current value as the default, so a missing key leaves that field
 * unchanged, and an intent with no extras changes nothing.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CurriculumDetailActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    CurriculumDetailActivity t = (CurriculumDetailActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.courseId = bundle.getString("courseId", t.courseId);
    t.type = bundle.getInt("type", t.type);
    t.banClickName = bundle.getBoolean("IS_BAN_CLICK_NAME", t.banClickName);
  }
}
