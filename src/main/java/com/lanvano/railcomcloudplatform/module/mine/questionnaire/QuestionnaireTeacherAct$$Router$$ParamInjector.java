package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireTeacherAct$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        QuestionnaireTeacherAct act_ = (QuestionnaireTeacherAct)target;
        Bundle extras = act_.getIntent().getExtras();
        act_.type = extras.getString("type", act_.type);
        act_.id = extras.getInt("id", act_.id);
    }
}
