/*
 * Copies the "type" intent extra into QuestionnaireSurveyAct.type; when the extra is absent,
 * getString returns the field's current value, so any preset default survives.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireSurveyAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        QuestionnaireSurveyAct act_ = (QuestionnaireSurveyAct)target;
        Bundle extras = act_.getIntent().getExtras();
        act_.type = extras.getString("type", act_.type);
    }
}
