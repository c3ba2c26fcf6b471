/*
 * Fills a ShouHuoActivity's guanKaItem, title and subtype from intent extras; title and subtype
 * keep their current values when absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class ShouHuoActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    ShouHuoActivity t = (ShouHuoActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    // No default here: a missing res key leaves guanKaItem null.
    t.guanKaItem = (GuanKaItem) bundle.getParcelable("res");
    t.title = bundle.getString("title", t.title);
    t.subtype = bundle.getString("SUBTYPE", t.subtype);
  }
}
