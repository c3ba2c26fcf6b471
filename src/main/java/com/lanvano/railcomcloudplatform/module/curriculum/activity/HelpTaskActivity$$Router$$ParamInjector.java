/*
 * Fills a HelpTaskActivity's guanKaItem, title, content and helpId from its intent extras; the
 * strings and the int fall back to the fields' current values when absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class HelpTaskActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    HelpTaskActivity t = (HelpTaskActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    // Read without a default, so a missing res key sets guanKaItem to null.
    t.guanKaItem = (GuanKaItem) bundle.getParcelable("res");
    t.title = bundle.getString("title", t.title);
    t.content = bundle.getString("content", t.content);
    t.helpId = bundle.getInt("HELPID", t.helpId);
  }
}
