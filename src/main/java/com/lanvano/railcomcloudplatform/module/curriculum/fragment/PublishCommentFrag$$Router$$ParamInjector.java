/*
 * Fills PublishCommentFrag's courseId and courseName from string arguments of the same names,
 * keeping each field's existing value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PublishCommentFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        PublishCommentFrag frag = (PublishCommentFrag) object;
        Bundle arguments = frag.getArguments();
        frag.courseId = arguments.getString("courseId", frag.courseId);
        frag.courseName = arguments.getString("courseName", frag.courseName);
    }
}
