/*
 * Fills a CoursewareFrag from its arguments Bundle: title from "title", keeping its current value
 * if absent, and sectionAppList from the Parcelable under "item_send_microblog_bottom".
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;

public class CoursewareFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    CoursewareFrag t = (CoursewareFrag) target;
    Bundle bundle = t.getArguments();
    t.title = bundle.getString("title", t.title);
    t.sectionAppList = (SectionAppList) bundle.getParcelable("item_send_microblog_bottom");
  }
}
