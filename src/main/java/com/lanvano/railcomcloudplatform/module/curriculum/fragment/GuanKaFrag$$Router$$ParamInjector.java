package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class GuanKaFrag$$Router$$ParamInjector implements a_2 {

  @Override
  @SuppressWarnings("all")
  public void a(Object object) {
    GuanKaFrag target = (GuanKaFrag) object;
    Bundle extras = target.getArguments();
    target.courseId = extras.getString("courseId", target.courseId);
    target.sectionId = extras.getString("sectionId", target.sectionId);
    target.title = extras.getString("title", target.title);
  }
}
