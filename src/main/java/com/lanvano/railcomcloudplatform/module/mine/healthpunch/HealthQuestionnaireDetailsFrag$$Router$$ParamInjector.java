package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;

public class HealthQuestionnaireDetailsFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    HealthQuestionnaireDetailsFrag fragment = (HealthQuestionnaireDetailsFrag) target;
    Bundle bundle = fragment.getArguments();
    fragment.item = (HealthyQuestionListItem) bundle.getParcelable("item_send_microblog_bottom");
  }
}
