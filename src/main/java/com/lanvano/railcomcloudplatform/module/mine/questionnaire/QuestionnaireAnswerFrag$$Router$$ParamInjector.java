/*
 * Fills title, type, id and teacherId from the fragment's arguments Bundle, not from an intent.
 * Absent keys leave the field as it was.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireAnswerFrag$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object target) {
      QuestionnaireAnswerFrag t = (QuestionnaireAnswerFrag) target;
      Bundle bundle = t.getArguments();
      t.title = bundle.getString("title", t.title);
      t.type = bundle.getString("type", t.type);
      t.id = bundle.getInt("id", t.id);
      // The key is "TEACHER_ID" in upper case, matching the activity-side injector.
      t.teacherId = bundle.getInt("TEACHER_ID", t.teacherId);
  }
}
