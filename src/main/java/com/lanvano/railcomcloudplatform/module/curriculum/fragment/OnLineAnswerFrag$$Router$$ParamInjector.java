package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class OnLineAnswerFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object object) {
        OnLineAnswerFrag frag = (OnLineAnswerFrag) object;
        Bundle arguments = frag.getArguments();
        frag.courseId = arguments.getInt("courseId", frag.courseId);
        frag.sectionId = arguments.getInt("sectionId", frag.sectionId);
        frag.groupId = arguments.getInt("GROUPID", frag.groupId);
    }
}
