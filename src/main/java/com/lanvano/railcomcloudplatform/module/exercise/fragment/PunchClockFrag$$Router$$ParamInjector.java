package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class PunchClockFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object __target) {
        PunchClockFrag target = (PunchClockFrag) __target;
        Bundle __extras__ = target.getArguments();
        target.title = __extras__.getString("title", target.title);
    }

}
