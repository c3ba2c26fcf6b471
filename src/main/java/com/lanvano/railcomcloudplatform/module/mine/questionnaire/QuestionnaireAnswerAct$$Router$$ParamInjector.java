/*
 * Fills title, id, type and teacherId from the activity's intent extras. Each field keeps its
 * current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireAnswerAct$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object target) {
      QuestionnaireAnswerAct t = (QuestionnaireAnswerAct) target;
      Bundle bundle = t.getIntent().getExtras();
      t.title = bundle.getString("title", t.title);
      t.id = bundle.getInt("id", t.id);
      t.type = bundle.getString("type", t.type);
      // The teacher id travels under the upper-case key "TEACHER_ID", unlike the other lower-case
      // keys, so senders must use that exact spelling.
      t.teacherId = bundle.getInt("TEACHER_ID", t.teacherId);
  }
}
