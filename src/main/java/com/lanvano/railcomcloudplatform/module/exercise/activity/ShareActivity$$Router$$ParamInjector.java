/*
 * Sets ShareActivity's title from the "title" string extra of the launching Intent. When that
 * extra is absent, the existing title is left in place.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ShareActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        ShareActivity target = (ShareActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        target.title = extras.getString("title", target.title);
    }
}
