/*
 * Copies the title argument into PhoneFrag's title field, keeping the existing value when the
 * arguments bundle has no title key.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings.PhoneActivity.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PhoneFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        PhoneFrag frag_ = (PhoneFrag)target;
        Bundle extras = frag_.getArguments();
        frag_.title = extras.getString("title", frag_.title);
    }
}
