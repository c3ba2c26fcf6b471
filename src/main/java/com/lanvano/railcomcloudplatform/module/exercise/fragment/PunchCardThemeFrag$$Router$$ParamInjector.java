/*
 * Copies values from the fragment's arguments Bundle into its fields when the router injects
 * parameters. Each integer key falls back to the field's current value when it is missing.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;

public class PunchCardThemeFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object __target) {
        PunchCardThemeFrag target = (PunchCardThemeFrag) __target;
        Bundle __extras__ = target.getArguments();
        target.activityId = __extras__.getInt("PUNCH_ACT_ID", target.activityId);
        target.isSuccess = __extras__.getInt("IS_SUCCESS", target.isSuccess);
        // No default is given here, so activityTitle becomes null when the key is absent.
        target.activityTitle = (PunchActivityTitle) __extras__.getParcelable("activityTitle");
        target.isShow = __extras__.getInt("isShow", target.isShow);
    }

}
