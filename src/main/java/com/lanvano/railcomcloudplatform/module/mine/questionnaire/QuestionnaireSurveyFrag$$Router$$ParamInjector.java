/*
 * Copies the "type" entry of QuestionnaireSurveyFrag's arguments into its type field, keeping the
 * field's existing value when the key is missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireSurveyFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        QuestionnaireSurveyFrag frag_ = (QuestionnaireSurveyFrag)target;
        Bundle extras = frag_.getArguments();
        frag_.type = extras.getString("type", frag_.type);
    }
}
