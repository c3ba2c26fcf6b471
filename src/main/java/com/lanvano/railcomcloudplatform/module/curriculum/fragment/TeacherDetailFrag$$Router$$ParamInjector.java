/*
 * Copies a TeacherDetailFrag's fragment arguments into its fields: teacherId from the int
 * "TEACHER_ID" and teacherName from the string "TEACHER_NAME". Each field keeps its current value
 * when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class TeacherDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.TeacherDetailFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.TeacherDetailFrag)obj;
    arguments = substitute.getArguments();
    substitute.teacherId = arguments.getInt("TEACHER_ID", substitute.teacherId);
    substitute.teacherName = arguments.getString("TEACHER_NAME", substitute.teacherName);
  }
}
