package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class PublishCommentFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object object) {
        PublishCommentFrag frag = (PublishCommentFrag) object;
        Bundle arguments = frag.getArguments();
        frag.courseId = arguments.getString("courseId", frag.courseId);
        frag.courseName = arguments.getString("courseName", frag.courseName);
    }
}
