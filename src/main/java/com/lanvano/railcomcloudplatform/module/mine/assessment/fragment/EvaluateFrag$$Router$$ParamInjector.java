package com.lanvano.railcomcloudplatform.module.mine.assessment.fragment;

import com.a.a.d.a_2;

public class EvaluateFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object host) {
        EvaluateFrag o = (EvaluateFrag) host;
        o.message = o.getArguments().getString("MESSAGE", o.message);
    }
}
