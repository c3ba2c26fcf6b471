package com.lanvano.railcomcloudplatform.module.homepage.course;

import android.os.Bundle;

import com.a.a.d.a_2;

public class ExcellenceFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object o) {
        ExcellenceFrag frag = (ExcellenceFrag) o;
        Bundle params = frag.getArguments();
        frag.title = params.getString("title", frag.title);
        frag.courseType = params.getInt("COURSE_TYPE_ID", frag.courseType);
    }
}
