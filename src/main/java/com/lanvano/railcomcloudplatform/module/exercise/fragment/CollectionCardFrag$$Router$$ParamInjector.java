package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.a.a.d.a_2;

public class CollectionCardFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        CollectionCardFrag proxyTarget = (CollectionCardFrag) target;
        proxyTarget.activityId = (int) proxyTarget.getArguments().getInt("activityId", proxyTarget.activityId);
    }
}
