/*
 * Copies the courseId, sectionId and title entries of an EnterFrag's arguments Bundle into the
 * same-named fields; a missing key keeps each field's current value.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class EnterFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        EnterFrag f = (EnterFrag) target;
        Bundle extra = f.getArguments();
        f.courseId = extra.getString("courseId", f.courseId);
        f.sectionId = extra.getString("sectionId", f.sectionId);
        f.title = extra.getString("title", f.title);
    }

}
