/*
 * Sets ShareFrag's title from the "title" argument and keeps its current value when the key is
 * missing.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ShareFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object __target) {
        ShareFrag target = (ShareFrag) __target;
        Bundle __extras__ = target.getArguments();
        target.title = __extras__.getString("title", target.title);
    }

}
