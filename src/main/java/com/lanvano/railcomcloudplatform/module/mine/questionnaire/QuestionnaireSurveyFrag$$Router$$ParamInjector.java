package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireSurveyFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        QuestionnaireSurveyFrag frag_ = (QuestionnaireSurveyFrag)target;
        Bundle extras = frag_.getArguments();
        frag_.type = extras.getString("type", frag_.type);
    }
}
