/*
 * Fills a TeacherDetailActivity's teacherId (int) and teacherName (string) from the TEACHER_ID and
 * TEACHER_NAME extras, keeping current values when absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class TeacherDetailActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    TeacherDetailActivity t = (TeacherDetailActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.teacherId = bundle.getInt("TEACHER_ID", t.teacherId);
    t.teacherName = bundle.getString("TEACHER_NAME", t.teacherName);
  }
}
