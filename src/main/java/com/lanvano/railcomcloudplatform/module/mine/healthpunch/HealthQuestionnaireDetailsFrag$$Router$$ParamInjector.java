/*
 * Reads the HealthyQuestionListItem parcelable stored under "item_send_microblog_bottom" in the
 * fragment's arguments into its item field; a missing key sets item to null.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.HealthyQuestionListItem;

public class HealthQuestionnaireDetailsFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    HealthQuestionnaireDetailsFrag fragment = (HealthQuestionnaireDetailsFrag) target;
    Bundle bundle = fragment.getArguments();
    fragment.item = (HealthyQuestionListItem) bundle.getParcelable("item_send_microblog_bottom");
  }
}
