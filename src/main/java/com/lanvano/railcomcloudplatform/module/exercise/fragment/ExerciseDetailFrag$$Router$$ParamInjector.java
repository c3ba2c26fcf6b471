package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.a.a.d.a_2;

public class ExerciseDetailFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        ExerciseDetailFrag proxyTarget = (ExerciseDetailFrag) target;
        proxyTarget.title = (String) proxyTarget.getArguments().getString("title", proxyTarget.title);
    }
}
