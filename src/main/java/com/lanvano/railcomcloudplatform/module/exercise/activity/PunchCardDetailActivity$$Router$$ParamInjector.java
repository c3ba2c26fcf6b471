/*
 * Injects the int extras "PUNCH_ACT_ID" and "IS_SUCCESS" from the launching Intent into
 * PunchCardDetailActivity. Each one falls back to the field's current value when its key is
 * absent.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PunchCardDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        PunchCardDetailActivity target = (PunchCardDetailActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        target.punchActId = extras.getInt("PUNCH_ACT_ID", target.punchActId);
        // isSuccess is read as an int, so the sender must store an int under this key.
        target.isSuccess = extras.getInt("IS_SUCCESS", target.isSuccess);
    }
}
