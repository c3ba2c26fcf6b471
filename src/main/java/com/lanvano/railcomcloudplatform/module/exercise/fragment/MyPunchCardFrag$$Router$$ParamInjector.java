/*
 * Sets a MyPunchCardFrag's title field from the "title" String argument, keeping the field's
 * current value when that key is absent.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.chenenyu.router.template.ParamInjector;

public class MyPunchCardFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        MyPunchCardFrag proxyTarget = (MyPunchCardFrag) target;
        proxyTarget.title = (String) proxyTarget.getArguments().getString("title", proxyTarget.title);
    }
}
