/*
 * Fills a VideoActivity's url, title and type from string extras, keeping current values when a
 * key is missing.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class VideoActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    VideoActivity t = (VideoActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.url = bundle.getString("URL", t.url);
    t.title = bundle.getString("title", t.title);
    t.type = bundle.getString("type", t.type);
  }
}
