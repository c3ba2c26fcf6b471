/*
 * Fills a SummaryActivity's title, guanKaItem and type from its intent extras. The GuanKaItem
 * parcelable becomes null when res is missing, unlike the string and int fields.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class SummaryActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SummaryActivity t = (SummaryActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.title = bundle.getString("title", t.title);
    t.guanKaItem = (GuanKaItem) bundle.getParcelable("res");
    t.type = bundle.getInt("type", t.type);
  }
}
