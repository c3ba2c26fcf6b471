package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class TeacherDetailFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.TeacherDetailFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.TeacherDetailFrag)obj;
    arguments = substitute.getArguments();
    substitute.teacherId = arguments.getInt("TEACHER_ID", substitute.teacherId);
    substitute.teacherName = arguments.getString("TEACHER_NAME", substitute.teacherName);
  }
}
