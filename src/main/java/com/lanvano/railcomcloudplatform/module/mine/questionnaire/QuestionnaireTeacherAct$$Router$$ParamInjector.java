/*
 * Fills QuestionnaireTeacherAct's type and id from its intent extras, reading id as an int; each
 * field keeps its current value when its key is missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireTeacherAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        QuestionnaireTeacherAct act_ = (QuestionnaireTeacherAct)target;
        Bundle extras = act_.getIntent().getExtras();
        act_.type = extras.getString("type", act_.type);
        act_.id = extras.getInt("id", act_.id);
    }
}
