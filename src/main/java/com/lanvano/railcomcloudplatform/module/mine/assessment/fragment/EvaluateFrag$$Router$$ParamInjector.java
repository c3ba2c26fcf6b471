/*
 * Copies the "MESSAGE" routing argument into EvaluateFrag.message, keeping the current value when
 * the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import com.chenenyu.router.template.ParamInjector;

public class EvaluateFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object host) {
        EvaluateFrag o = (EvaluateFrag) host;
        o.message = o.getArguments().getString("MESSAGE", o.message);
    }
}
