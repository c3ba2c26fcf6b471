/*
 * Reads "type" and "id" from the fragment's arguments Bundle into its fields, keeping the current
 * value for any absent key.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireFrag$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object target) {
      QuestionnaireFrag t = (QuestionnaireFrag) target;
      Bundle bundle = t.getArguments();
      t.type = bundle.getString("type", t.type);
      t.id = bundle.getInt("id", t.id);
  }
}
