/*
 * Copies the courseId, type and IS_BAN_CLICK_NAME entries of a CurriculumDetailFrag's arguments
 * Bundle into its fields; a missing key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CurriculumDetailFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        CurriculumDetailFrag f = (CurriculumDetailFrag) target;
        Bundle extra = f.getArguments();
        f.courseId = extra.getString("courseId", f.courseId);
        f.type = extra.getInt("type", f.type);
        f.banClickName = extra.getBoolean("IS_BAN_CLICK_NAME", f.banClickName);
    }

}
