package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;

public class HealthQuestionnaireDetailsAct$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    HealthQuestionnaireDetailsAct act = (HealthQuestionnaireDetailsAct) target;
    Bundle bundle = act.getIntent().getExtras();
    act.item = (HealthyQuestionListItem) bundle.getParcelable("item_send_microblog_bottom");
  }
}
