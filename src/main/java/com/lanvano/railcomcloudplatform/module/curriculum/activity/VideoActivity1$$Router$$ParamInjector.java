/*
 * Fills a VideoActivity1's url and title from its intent extras "URL" and "title", leaving a field
 * unchanged when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class VideoActivity1$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    VideoActivity1 t = (VideoActivity1) target;
    Bundle bundle = t.getIntent().getExtras();
    t.url = bundle.getString("URL", t.url);
    t.title = bundle.getString("title", t.title);
  }
}
