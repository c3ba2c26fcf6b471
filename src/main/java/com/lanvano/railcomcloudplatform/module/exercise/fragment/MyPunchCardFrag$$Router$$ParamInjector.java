package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.a.a.d.a_2;

public class MyPunchCardFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        MyPunchCardFrag proxyTarget = (MyPunchCardFrag) target;
        proxyTarget.title = (String) proxyTarget.getArguments().getString("title", proxyTarget.title);
    }
}
