/*
 * Copies launch extras from a CoursewareAct's intent into its fields: the title string and a
 * SectionAppList parcelable stored under the key item_send_microblog_bottom.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;

public class CoursewareAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    CoursewareAct t = (CoursewareAct) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.title = bundle.getString("title", t.title);
    // getParcelable takes no fallback, so if this key is absent section becomes null instead of
    // keeping its earlier value.
    t.section = (SectionAppList) bundle.getParcelable("item_send_microblog_bottom");
  }
}
