package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.a.a.d.a_2;

public class WebHtmlAct$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    WebHtmlAct t = (WebHtmlAct) target;
    Bundle bundle = t.getIntent().getExtras();
    t.url = bundle.getString("URL", t.url);
    t.title = bundle.getString("title", t.title);
  }
}
