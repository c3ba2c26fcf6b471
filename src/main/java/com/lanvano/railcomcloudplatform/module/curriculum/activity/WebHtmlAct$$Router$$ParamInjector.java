/*
 * Copies the intent extras "URL" and "title" into a WebHtmlAct's url and title fields; a missing
 * key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class WebHtmlAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    WebHtmlAct t = (WebHtmlAct) target;
    Bundle bundle = t.getIntent().getExtras();
    t.url = bundle.getString("URL", t.url);
    t.title = bundle.getString("title", t.title);
  }
}
