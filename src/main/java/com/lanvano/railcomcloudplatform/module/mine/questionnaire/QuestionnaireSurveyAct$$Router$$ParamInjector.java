package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireSurveyAct$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        QuestionnaireSurveyAct act_ = (QuestionnaireSurveyAct)target;
        Bundle extras = act_.getIntent().getExtras();
        act_.type = extras.getString("type", act_.type);
    }
}
