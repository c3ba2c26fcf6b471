/*
 * Fills QuestionnaireTeacherFrag from its arguments: "type" goes to type and the int "id" goes to
 * questionId, each keeping its current value when absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class QuestionnaireTeacherFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        QuestionnaireTeacherFrag frag_ = (QuestionnaireTeacherFrag)target;
        Bundle extras = frag_.getArguments();
        frag_.type = extras.getString("type", frag_.type);
        frag_.questionId = extras.getInt("id", frag_.questionId);
    }
}
