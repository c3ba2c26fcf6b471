/*
 * Copies the course, section and group ids from OnLineAnswerFrag's arguments Bundle into its
 * fields. A missing key keeps the field's current value. The group id is read under the upper-case
 * key "GROUPID".
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class OnLineAnswerFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        OnLineAnswerFrag frag = (OnLineAnswerFrag) object;
        Bundle arguments = frag.getArguments();
        frag.courseId = arguments.getInt("courseId", frag.courseId);
        frag.sectionId = arguments.getInt("sectionId", frag.sectionId);
        frag.groupId = arguments.getInt("GROUPID", frag.groupId);
    }
}
