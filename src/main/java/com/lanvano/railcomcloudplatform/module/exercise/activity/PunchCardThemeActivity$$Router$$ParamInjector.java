/*
 * Copies the ints PUNCH_ACT_ID, IS_SUCCESS and isShow, plus the Parcelable activityTitle, from the
 * launching Intent into PunchCardThemeActivity's fields.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PunchCardThemeActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        PunchCardThemeActivity target = (PunchCardThemeActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        target.punchActId = extras.getInt("PUNCH_ACT_ID", target.punchActId);
        target.isSuccess = extras.getInt("IS_SUCCESS", target.isSuccess);
        // activityTitle is the only one of these fields that is reset to null when its extra is
        // absent. The three int fields keep their earlier values.
        target.activityTitle = extras.getParcelable("activityTitle");
        target.isShow = extras.getInt("isShow", target.isShow);
    }
}
