/*
 * Copies the int extra "activityId" from the launching Intent into a CollectionCardActivity. If
 * the extra is absent, the field keeps its current value because that value is passed as the
 * default.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CollectionCardActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        CollectionCardActivity target = (CollectionCardActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        target.activityId = extras.getInt("activityId", target.activityId);
    }
}
