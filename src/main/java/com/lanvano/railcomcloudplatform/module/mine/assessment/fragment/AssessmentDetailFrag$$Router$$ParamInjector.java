/*
 * Copies this fragment's router arguments into AssessmentDetailFrag's fields: "title" and "id"
 * fall back to the field's current value when absent, while the "res" parcelable is assigned
 * directly and becomes null if missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.AssessmentTeacherItem;

public class AssessmentDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        AssessmentDetailFrag target = (AssessmentDetailFrag) obj;
        Bundle bundle = target.getArguments();
        target.title = bundle.getString("title", target.title);
        target.teacherItem = (AssessmentTeacherItem) bundle.getParcelable("res");
        target.stuId = bundle.getInt("id", target.stuId);
    }
}
