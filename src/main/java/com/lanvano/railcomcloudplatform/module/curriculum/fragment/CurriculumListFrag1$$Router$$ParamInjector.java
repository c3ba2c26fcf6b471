/*
 * Copies the COLOR and id entries of a CurriculumListFrag1's arguments Bundle into color and
 * listId; a missing key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CurriculumListFrag1$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        CurriculumListFrag1 f = (CurriculumListFrag1) target;
        Bundle extra = f.getArguments();
        f.color = extra.getInt("COLOR", f.color);
        f.listId = extra.getString("id", f.listId);
    }

}
