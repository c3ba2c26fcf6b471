package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireFrag$$Router$$ParamInjector implements a_2 {

  @Override public void a(Object target) {
      QuestionnaireFrag t = (QuestionnaireFrag) target;
      Bundle bundle = t.getArguments();
      t.type = bundle.getString("type", t.type);
      t.id = bundle.getInt("id", t.id);
  }
}
