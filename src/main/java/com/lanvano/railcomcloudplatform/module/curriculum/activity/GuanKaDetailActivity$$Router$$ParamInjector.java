/*
 * Fills a GuanKaDetailActivity's groupId, taskId, title and type from intent extras, keeping each
 * field's current value when its key is missing.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class GuanKaDetailActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    GuanKaDetailActivity t = (GuanKaDetailActivity) target;
    Bundle bundle = t.getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    t.groupId = bundle.getInt("GROUPID", t.groupId);
    t.taskId = bundle.getInt("TASKID", t.taskId);
    t.title = bundle.getString("title", t.title);
    // The type field is read from the key type2, so an extra put under plain type is not picked up
    // here.
    t.type = bundle.getInt("type2", t.type);
  }
}
