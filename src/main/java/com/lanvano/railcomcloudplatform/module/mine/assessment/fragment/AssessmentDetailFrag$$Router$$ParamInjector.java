package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;

public class AssessmentDetailFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object obj) {
        AssessmentDetailFrag target = (AssessmentDetailFrag) obj;
        Bundle bundle = target.getArguments();
        target.title = bundle.getString("title", target.title);
        target.teacherItem = (AssessmentTeacherItem) bundle.getParcelable("res");
        target.stuId = bundle.getInt("id", target.stuId);
    }
}
