/*
 * Reads the Parcelable stored under "res" in an ExerciseStrategyFrag's arguments into its strategy
 * field as a StrategyItem; if there is no such key, the field becomes null rather than keeping a
 * default.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;

public class ExerciseStrategyFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        ExerciseStrategyFrag proxyTarget = (ExerciseStrategyFrag) target;
        proxyTarget.strategy = (StrategyItem) proxyTarget.getArguments().getParcelable("res");
    }
}
