/*
 * Copies the "id" and "type" extras from the activity's launch intent into its fields. A missing
 * key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireAct$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object target) {
      QuestionnaireAct t = (QuestionnaireAct) target;
      Bundle bundle = t.getIntent().getExtras();
      t.id = bundle.getInt("id", t.id);
      t.type = bundle.getString("type", t.type);
  }
}
