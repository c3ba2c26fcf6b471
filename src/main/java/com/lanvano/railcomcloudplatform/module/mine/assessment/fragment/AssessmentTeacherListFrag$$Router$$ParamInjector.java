/*
 * Copies the "id" routing argument into AssessmentTeacherListFrag.assessmentId, keeping the
 * field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import com.chenenyu.router.template.ParamInjector;

public class AssessmentTeacherListFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object host) {
        AssessmentTeacherListFrag o = (AssessmentTeacherListFrag) host;
        o.assessmentId = o.getArguments().getInt("id", o.assessmentId);
    }
}
