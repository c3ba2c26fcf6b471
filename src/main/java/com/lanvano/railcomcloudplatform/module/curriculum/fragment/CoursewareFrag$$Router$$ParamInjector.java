package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.SectionAppList;

public class CoursewareFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    CoursewareFrag t = (CoursewareFrag) target;
    Bundle bundle = t.getArguments();
    t.title = bundle.getString("title", t.title);
    t.sectionAppList = (SectionAppList) bundle.getParcelable("item_send_microblog_bottom");
  }
}
