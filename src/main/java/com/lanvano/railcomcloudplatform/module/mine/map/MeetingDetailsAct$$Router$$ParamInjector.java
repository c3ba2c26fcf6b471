/*
 * Copies the conferenceId and type extras from the launch intent into MeetingDetailsAct's fields,
 * keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MeetingDetailsAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        MeetingDetailsAct target = (MeetingDetailsAct) obj;
        Bundle bundle = target.getIntent().getExtras();
        target.conferenceId = bundle.getString("conferenceId", target.conferenceId);
        target.type = bundle.getString("type", target.type);
    }
}
