/*
 * Fills a PublishCommentAct's courseId and courseName from intent extras, keeping current values
 * for missing keys.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PublishCommentAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    PublishCommentAct t = (PublishCommentAct) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.courseId = bundle.getString("courseId", t.courseId);
    t.courseName = bundle.getString("courseName", t.courseName);
  }
}
