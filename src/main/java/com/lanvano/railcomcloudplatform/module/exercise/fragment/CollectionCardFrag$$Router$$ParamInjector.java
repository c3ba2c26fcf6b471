/*
 * Copies the int "activityId" from a CollectionCardFrag's arguments Bundle into its activityId
 * field, keeping the field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import com.chenenyu.router.template.ParamInjector;

public class CollectionCardFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        CollectionCardFrag proxyTarget = (CollectionCardFrag) target;
        proxyTarget.activityId = (int) proxyTarget.getArguments().getInt("activityId", proxyTarget.activityId);
    }
}
