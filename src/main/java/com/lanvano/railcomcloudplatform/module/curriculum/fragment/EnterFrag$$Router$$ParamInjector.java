package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class EnterFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object target) {
        EnterFrag f = (EnterFrag) target;
        Bundle extra = f.getArguments();
        f.courseId = extra.getString("courseId", f.courseId);
        f.sectionId = extra.getString("sectionId", f.sectionId);
        f.title = extra.getString("title", f.title);
    }

}
