package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.a.a.d.a_2;

public class QuestionnaireTeacherFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        QuestionnaireTeacherFrag frag_ = (QuestionnaireTeacherFrag)target;
        Bundle extras = frag_.getArguments();
        frag_.type = extras.getString("type", frag_.type);
        frag_.questionId = extras.getInt("id", frag_.questionId);
    }
}
