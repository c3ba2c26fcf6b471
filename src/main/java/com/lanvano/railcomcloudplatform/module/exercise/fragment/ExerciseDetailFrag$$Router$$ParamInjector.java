/*
 * Sets an ExerciseDetailFrag's title field from the "title" String in its arguments Bundle,
 * falling back to the field's existing value when that key is missing.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.chenenyu.router.template.ParamInjector;

public class ExerciseDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        ExerciseDetailFrag proxyTarget = (ExerciseDetailFrag) target;
        proxyTarget.title = (String) proxyTarget.getArguments().getString("title", proxyTarget.title);
    }
}
