package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import com.a.a.d.a_2;

public class AssessmentTeacherListFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object host) {
        AssessmentTeacherListFrag o = (AssessmentTeacherListFrag) host;
        o.assessmentId = o.getArguments().getInt("id", o.assessmentId);
    }
}
