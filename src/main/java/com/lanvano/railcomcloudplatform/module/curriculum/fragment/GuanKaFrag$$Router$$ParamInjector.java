/*
 * Copies the router extras courseId, sectionId and title from GuanKaFrag's argument Bundle into
 * its fields. Each field keeps its current value when its key is absent. GuanKaFrag runs this
 * through Router.injectParams in createContentView.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class GuanKaFrag$$Router$$ParamInjector implements ParamInjector {

  @Override
  @SuppressWarnings("all")
  public void inject(Object object) {
    GuanKaFrag target = (GuanKaFrag) object;
    Bundle extras = target.getArguments();
    target.courseId = extras.getString("courseId", target.courseId);
    target.sectionId = extras.getString("sectionId", target.sectionId);
    target.title = extras.getString("title", target.title);
  }
}
