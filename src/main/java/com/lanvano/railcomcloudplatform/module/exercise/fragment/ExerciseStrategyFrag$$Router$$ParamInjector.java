package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;

public class ExerciseStrategyFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        ExerciseStrategyFrag proxyTarget = (ExerciseStrategyFrag) target;
        proxyTarget.strategy = (StrategyItem) proxyTarget.getArguments().getParcelable("res");
    }
}
