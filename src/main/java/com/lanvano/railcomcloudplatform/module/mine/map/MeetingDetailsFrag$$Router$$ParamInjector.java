/*
 * Fills MeetingDetailsFrag's conferenceId and type from its arguments bundle, the values
 * MeetingDetailsAct passes with Router.with; a missing key leaves the field unchanged.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MeetingDetailsFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        MeetingDetailsFrag target = (MeetingDetailsFrag) obj;
        Bundle bundle = target.getArguments();
        target.conferenceId = bundle.getString("conferenceId", target.conferenceId);
        target.type = bundle.getString("type", target.type);
    }
}
