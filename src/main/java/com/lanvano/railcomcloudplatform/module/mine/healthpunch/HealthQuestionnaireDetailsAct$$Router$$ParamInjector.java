/*
 * Reads the HealthyQuestionListItem parcelable stored under "item_send_microblog_bottom" in the
 * launching intent's extras into the activity's item field; a missing key sets item to null.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;

public class HealthQuestionnaireDetailsAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    HealthQuestionnaireDetailsAct act = (HealthQuestionnaireDetailsAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.item = (HealthyQuestionListItem) bundle.getParcelable("item_send_microblog_bottom");
  }
}
