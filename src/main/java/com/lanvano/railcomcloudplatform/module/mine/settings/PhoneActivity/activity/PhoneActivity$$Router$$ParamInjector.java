/*
 * Sets PhoneActivity's title from the intent's title extra, returning early when the intent has no
 * extras and keeping the current title when the key is missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PhoneActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        PhoneActivity act_ = (PhoneActivity)target;
        Bundle extras = act_.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        act_.title = extras.getString("title", act_.title);
    }
}
